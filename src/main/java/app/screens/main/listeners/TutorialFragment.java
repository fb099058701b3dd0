/*
 * A fragment shown as a dialog that displays the tutorial layout over a transparent window, with
 * its layout direction set from the locale. onCreate sets the dialog style first. onViewCreated
 * applies the direction and then wires the hide button to SheetHideClickListener2 and a tap
 * anywhere on the root view to SheetHideClickListener. createViewModel fetches one EmptyViewModel
 * on its first call and caches it.
 */
package app.screens.main.listeners;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.content.LocaleManager;
import app.ui.base.BaseAdFragment;
import app.viewmodel.EmptyViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;

public class TutorialFragment extends BaseAdFragment {

    /**
     * Must be assigned before onViewCreated. If it is null, the direction step fails inside its
     * try and the view keeps its inflated direction.
     */
    public LocaleManager rtlHelper;

    public EmptyViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tutoral, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            if (rtlHelper.isArabic()) {
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            else {

                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        catch(Exception e) {

        }

        // The window background and both listeners share one try. A missing dialog or btnHide
        // therefore stops before either listener is set.
        try {
            ImageButton hide = (ImageButton) view.findViewById(R.id.btnHide);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            hide.setOnClickListener(new SheetHideClickListener2(this));
            view.setOnClickListener(new SheetHideClickListener(this));
        } catch(
    Exception e)
    {
        // empty
    }
}

    @Override
    public ViewModel createViewModel() {
        // Only the first call reaches the provider. Later calls return the cached field.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(EmptyViewModel.class);
        }
        return viewModel;
    }

}
