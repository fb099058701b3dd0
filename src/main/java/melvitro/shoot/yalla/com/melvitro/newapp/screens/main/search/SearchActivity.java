/*
 * Hosts the search screen. It keeps a SearchMostFragment and a SearchFragment in the parent
 * manager's newsPagerLayout container, showing the first when the view is created and the second
 * through openSearchResultsFragment. Both child references live in SearchViewModel. They are
 * resolved by tag in onViewCreated before the text listeners are attached, and are cleared in
 * onDestroy after the fragments are removed. Selections arrive as EventBus events on the main
 * thread, with registration done in onStart and undone in onDestroy. A text event fills the search
 * field, and an item event adds, or returns to, a team or player detail fragment keyed by class
 * tag and item id.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.viewmodel.SearchViewModel;
import app.search.results.SearchEditorActionListener;
import app.search.results.SearchTextWatcher;
import app.search.results.ShowKeyboardListener;
import app.search.most.lists.SearchFragment;

import androidx.transition.Fade;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventSearchSelectedItem;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageSearchItemSelectedObject;

public class SearchActivity extends BaseFragment  {
    public static final String TAG= SearchActivity.class.getSimpleName();

    /**
     * Created lazily by createViewModel; the other methods here dereference it without a null
     * check.
     */
    public SearchViewModel viewModel;
    public AppCompatEditText searchEditText;
    @Override
    public ViewModel createViewModel() {
        // Created once per instance and scoped to this fragment through the inherited factory;
        // later calls return the same object.
        if (viewModel == null) {
            viewModel =  new ViewModelProvider(this,factory).get(SearchViewModel.class);
        }
        return viewModel;
    }
    /**
     * Static, but works on the given instance: it reuses the SearchFragment already registered
     * under its tag, or creates one, and stores it in the view model so onDestroy can remove it.
     */
    public static void openSearchResultsFragment(SearchActivity ctx) {
        ctx.viewModel.searchSource = (SearchFragment) ctx.getParentFragmentManager().
                findFragmentByTag(SearchFragment.TAG);
        if (ctx.viewModel.searchSource == null)
            ctx.viewModel.searchSource = new SearchFragment();

        LogHub.info("openResultsFragment");
        try {
            FragmentTransaction fragmentTransaction = ctx.getParentFragmentManager().beginTransaction();
            // When the fragment is already added, popping to the back stack entry named
            // SearchFragment.TAG with flags 0 keeps that entry and drops only those above it, and
            // the transaction then commits with no operations. Otherwise the fragment is added and
            // recorded under that name so a later pop can find it.
            if (ctx.viewModel.searchSource.isAdded()) {
                LogHub.info("searchResults2");
                ctx.getParentFragmentManager().popBackStackImmediate(SearchFragment.TAG, 0);
            } else {
                LogHub.info("searchResults3");
                // op 1 adds the fragment to the container
                fragmentTransaction.add(R.id.newsPagerLayout, ctx.viewModel.searchSource, SearchFragment.TAG);
                fragmentTransaction.addToBackStack(SearchFragment.TAG);
            }

            // allow reordering and use the fade transition (4099)
            fragmentTransaction.setReorderingAllowed(true);
            fragmentTransaction.setTransition(4099);
            // commit runs asynchronously; a failure such as the IllegalStateException from
            // committing after state is saved is only printed.
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Clears focus and hides the soft keyboard, then arms ShowKeyboardListener so a tap brings it
     * back. Errors, such as a NullPointerException when getActivity returns null after detach, are
     * swallowed.
     */
    public void setupSearchField() {
        try {
            searchEditText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            searchEditText.setOnClickListener(new ShowKeyboardListener(this));
        } catch (Exception e) {

        }

    }



    /**
     * Uses the same reuse-or-create lookup as openSearchResultsFragment, but the add is not put on
     * the back stack, so Back does not remove this fragment. The commit happens only in the add
     * branch; when the fragment is already added, the pop uses this class's TAG.
     */
    public final void openSearchMostFragment() {

        viewModel.fragment = (SearchMostFragment) getParentFragmentManager().
                findFragmentByTag(SearchMostFragment.TAG);
        if (viewModel.fragment == null)
            viewModel.fragment = new SearchMostFragment();

        LogHub.info("openMostFragment");
        try {
            LogHub.info("openSearchAndMostFragment2");
            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();

            if (viewModel.fragment.isAdded()) {
                getParentFragmentManager().popBackStackImmediate(TAG, 0);
            } else {
                fragmentTransaction.add(R.id.newsPagerLayout, viewModel.fragment, SearchMostFragment.TAG);

                fragmentTransaction.setReorderingAllowed(true);

                fragmentTransaction.setTransition(4099);
                fragmentTransaction.commit();

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here rather than in onStop, so events keep arriving while the fragment is
        // stopped but not destroyed.
        EventBus.getDefault().unregister(this);
        LogHub.info("onDestroy");
        // Each removal sits in its own try so that one failure, for example a null reference, does
        // not skip the rest. commitAllowingStateLoss is used because state may already be saved by
        // the time onDestroy runs.
        try {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(viewModel.fragment);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }
        try {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(viewModel.searchSource);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {

        }
        // Dropped so the view model, which survives configuration changes, no longer holds the
        // removed fragments.
        viewModel.fragment = null;
        viewModel.searchSource = null;
        try {
            // Removes whatever fragment the manager currently reports in newsPagerLayout; the next
            // block repeats the same lookup and removal.
            Fragment fragment = getParentFragmentManager().findFragmentById(R.id.newsPagerLayout);
            if(fragment!=null){
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
        try {
            Fragment fragment = getParentFragmentManager().findFragmentById(R.id.newsPagerLayout);
            if(fragment!=null){
                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before wiring anything when detached. Both child fragments are then resolved
        // into the view model before openSearchMostFragment and the text listeners use them.
        if (getContext() == null) return;
        searchEditText = view.findViewById(R.id.search_edit_text);
        try {

            adContainer = view.findViewById(R.id.nativeAdView);
        } catch (Exception e) {

        }
        LogHub.info("openMostFragment#");
        LogHub.info("openMostFragment#2");
        viewModel.fragment = (SearchMostFragment) getParentFragmentManager().findFragmentByTag(SearchMostFragment.TAG);
        if (viewModel.fragment == null) viewModel.fragment = new SearchMostFragment();
        viewModel.searchSource = (SearchFragment) getParentFragmentManager().findFragmentByTag(SearchFragment.TAG);
        if (viewModel.searchSource == null) viewModel.searchSource = new SearchFragment();
        LogHub.info("openMostFragment#3");
        openSearchMostFragment();

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onStart() {
        LogHub.info("ONSTARTNOW");
        super.onStart();
        try {
            // onStart runs each time the fragment is shown again, while registration lasts until
            // onDestroy; the check keeps EventBus from throwing on a second register of the same
            // subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventSearchSelectedItem event) {
        // setText also fires the SearchTextWatcher added in onViewCreated, so a selected
        // suggestion goes down the same path as typed text.
        searchEditText.setText(event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageSearchItemSelectedObject event) {
        // Hides the keyboard before navigating to the detail screen.
        setupSearchField();

        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // On API 21 and above, the shared view gets the event's transition name and the
        // destination gets fade enter transitions, pairing that view with the destination for the
        // shared-element animation.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Define a shared element transition!
            event.getSharedView().setTransitionName(event.getTransactionName());
            event.getDestination().setSharedElementEnterTransition(new Fade());

            event.getDestination().setEnterTransition(new Fade());


            fragmentTransaction.addSharedElement(event.getSharedView(), event.getTransactionName());

        }
        // The tag and back stack name are the destination's class TAG plus the item id. For
        // example, SearchSelectedPlayerDetailFragment with id 42 gives
        // SearchSelectedPlayerDetailFragment42, the same form newInstance uses for its lookup. Any
        // other destination type leaves the name null.
        String searchFragment = null;
        if (event.getDestination() instanceof  SearchSelectedTeamDetailFragment){
            searchFragment = SearchSelectedTeamDetailFragment.TAG + event.getItemId();
        } else if(event.getDestination() instanceof  SearchSelectedPlayerDetailFragment){
            searchFragment = SearchSelectedPlayerDetailFragment.TAG + event.getItemId();
        }
        // An already added destination is brought back by popping to its entry; otherwise it is
        // added, recorded under the same name and committed.
        if (event.getDestination().isAdded()) {
            LogHub.info("THEFRAGMENTISADDED");
            fragmentManager.popBackStackImmediate(searchFragment, 0);
        } else {
            LogHub.info("THEFRAGMENTISADDED2");


            fragmentTransaction.add(R.id.newsPagerLayout, event.getDestination(), searchFragment);
            fragmentTransaction.addToBackStack(searchFragment);

            fragmentTransaction.setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            );
            fragmentTransaction.commit();
        }
    }

}
