/*
 * Shows a dialog of sort options for the matches list. After the view is created, it sets the
 * layout direction, clears the window background, highlights the option that matches the view
 * model's stored sort order, and wires each option and the filter button to a listener that holds
 * this fragment. refreshMatches re-sorts all matches in whichever parent hosts the dialog.
 */
package app.matches.list;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.content.LocaleManager;
import app.ui.base.BaseAdFragment;
import app.viewmodel.MatchListViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public class MatchesTabFragment extends BaseAdFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE and theme 0 keeps the default, so the dialog
        // has no title bar.
        setStyle(1, 0);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(2131558491, container, false);
    }

    public LocaleManager settingsProvider;
    /**
     * Created lazily by createViewModel. onViewCreated reads the sort order from it, so it must
     * exist by then.
     */
    public MatchListViewModel viewModel;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returns early without a host activity, because the label colors are read from the
        // activity's resources.
        if (getActivity() == null)
            return;

        // If the direction cannot be set, the exception is swallowed and the view keeps its
        // inflated direction.
        try {
            view.setLayoutDirection(settingsProvider.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        } catch (Exception ignored) {
        }
        // ColorDrawable(0) is fully transparent, so nothing is drawn behind the inflated layout.
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(0));

        TextView txtGeneral = view.findViewById(2131363341);
        TextView txtRelatedMatches = view.findViewById(2131363266);
        TextView txtRelatedNews = view.findViewById(2131363259);
        TextView txtRelatedPlayers = view.findViewById(2131363240);
        TextView txtTimeline = view.findViewById(2131363260);
        ImageButton btnFilter = view.findViewById(2131362015);

        // Sort order 5, and any value outside 1 to 6, matches no case below, so no label is
        // highlighted.
        int sortOrder = viewModel.getSortOrder();

        // Every label is first reset to an unselected color, so at most one option stands out
        // after the switch.
        txtGeneral.setTextColor(getActivity().getResources().getColor(2131099746));
        txtRelatedMatches.setTextColor(getActivity().getResources().getColor(2131099746));
        txtRelatedNews.setTextColor(getActivity().getResources().getColor(2131099746));
        txtRelatedPlayers.setTextColor(getActivity().getResources().getColor(2131099746));
        txtTimeline.setTextColor(getActivity().getResources().getColor(2131100010));
        // Highlight the currently selected option.
        switch (sortOrder) {
            case 1:
                txtGeneral.setTextColor(getActivity().getResources().getColor(2131099731));
                break;
            case 2:
                txtRelatedMatches.setTextColor(getActivity().getResources().getColor(2131099731));
                break;
            case 3:
                txtRelatedNews.setTextColor(getActivity().getResources().getColor(2131099731));
                break;
            case 4:
                txtRelatedPlayers.setTextColor(getActivity().getResources().getColor(2131099731));
                break;
            case 6:
                txtTimeline.setTextColor(getActivity().getResources().getColor(2131099731));
                break;
        }

        txtGeneral.setOnClickListener(new GenericErrorRetryListener(this));
        txtRelatedMatches.setOnClickListener(new NetworkErrorRetryListener(this));
        txtRelatedNews.setOnClickListener(new ServerErrorRetryListener(this));
        txtRelatedPlayers.setOnClickListener(new EmptyStateRetryListener(this));
        txtTimeline.setOnClickListener(new TimeoutRetryListener(this));
        btnFilter.setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public ViewModel createViewModel() {
        // Built once through the base class's viewModelFactory and cached, so repeated calls
        // return the same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(MatchListViewModel.class);
        }
        return viewModel;
    }

    public final void refreshMatches() {
        try {

            // A MainFragment parent reaches the matches fragment through its view model, while a
            // MatchesFragment parent is used directly; both re-sort allMatches with only the first
            // flag true. Any other parent does nothing, and exceptions are swallowed.
            if (getParentFragment() instanceof MainFragment) {


                ((MainFragment) getParentFragment()).viewModel.matchesFragment.sortMatches(true, ((MainFragment) getParentFragment()).viewModel.matchesFragment.viewModel.allMatches, false, false);

            } else if (getParentFragment() instanceof MatchesFragment) {


                ((MatchesFragment) getParentFragment()).sortMatches(true, ((MatchesFragment) getParentFragment()).viewModel.allMatches, false, false);
            }
        } catch (Exception ignored) {
        }
    }

}
