/*
 * Shows a placeholder screen from adapter_placeholder and, once its view exists, sets the layout
 * direction to right-to-left when localeManager reports Arabic and to left-to-right otherwise. Its
 * MatchesStateViewModel is created lazily through the inherited viewModelFactory and kept in the
 * field, so repeated calls to createViewModel return the same instance.
 */
package football.live.scores.mobile.client.app.feature.home.placeholder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseAdFragment;
import app.viewmodel.MatchesStateViewModel;
import app.content.AppUtils;
import app.content.LocaleManager;

import melvitro.shoot.yalla.com.melvitro.R;

public class PlaceholderFragment extends BaseAdFragment {

    public MatchesStateViewModel viewModel;
    public LocaleManager localeManager;
    public AppUtils appUtils;

    /**
     * A public no-argument constructor lets the framework re-create the fragment when it restores
     * state.
     */
    public PlaceholderFragment() {

    }

    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(MatchesStateViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStyle(1, 0);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.adapter_placeholder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // If localeManager is null or throws, the exception is swallowed and the view keeps the
        // direction it was inflated with.
        try {
            final int layoutDirection = localeManager.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR;
            view.setLayoutDirection(layoutDirection);

        } catch (Exception e) {

        }


        final TextView dateTextView = view.findViewById(R.id.date_text_view);

        // The date view is never filled in; this always ends in a NullPointerException
        throw null;

    }


}
