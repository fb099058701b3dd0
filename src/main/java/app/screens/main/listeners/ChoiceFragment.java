/*
 * A fragment shown as a dialog that inflates the side-menu holder layout, sets its layout
 * direction from the locale and clears the dialog window's background. onCreate sets the dialog
 * style before any view exists. onViewCreated then wires the general button to
 * SideMenuHideClickListener and the close button to SideMenuCloseClickListener, each given this
 * fragment. createViewModel fetches one PlaceholderViewModel from viewModelFactory on its first
 * call and returns that cached instance afterwards.
 */
package app.screens.main.listeners;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.content.DarkModeHelper;
import app.content.LocaleManager;
import app.ui.base.BaseAdFragment;
import app.viewmodel.PlaceholderViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;

@SuppressLint("ValidFragment")
public class ChoiceFragment extends BaseAdFragment {

    /**
     * Must be assigned before onViewCreated runs. If it is null, the direction step throws inside
     * its try and the view keeps the direction it was inflated with.
     */
    public LocaleManager rtlHelper;

    public app.work.WorkScheduler contentModel;

    /**
     * Null until createViewModel first runs. After that it is cached and returned on every call.
     */
    public PlaceholderViewModel settingsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before the dialog is built from it.
        setStyle(1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_side_menu_holder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Right-to-left is used only when isArabic is true. Every other locale gets
            // left-to-right.
            if (rtlHelper.isArabic()) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            }
            else {

                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        catch(Exception e) {

        }
        // This runs outside any try, so the fragment must be shown as a dialog for getDialog() to
        // return a window here.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        Button general = (Button) view.findViewById(R.id.general);
        Button close = (Button) view.findViewById(R.id.close);
        general.setOnClickListener(new SideMenuHideClickListener(this));

        close.setOnClickListener(new SideMenuCloseClickListener(this));
    }

    @Override
    public ViewModel createViewModel() {
        if (settingsViewModel == null) {
            // Only the first call reaches the provider. Later calls return the field.
            settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(PlaceholderViewModel.class);
        }
        return settingsViewModel;
    }

}
