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

import m0.b.a.e;
import m0.b.a.p;

import org.greenrobot.eventbus.ThreadMode;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.viewmodel.SearchViewModel;
import app.search.results.SearchEditorActionListener;
import app.search.results.SearchTextWatcher;
import app.search.results.ShowKeyboardListener;
import app.search.most.lists.SearchFragment;

import x.d0.g0_2;
import x.p.c.a;
import x.p.c.e1;
import x.s.x0;
import x.s.z0;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventSearchSelectedItem;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageSearchItemSelectedObject;

/**
 * Search screen host. It places SearchMostFragment, SearchFragment and the selected player or team
 * screens into R.id.newsPagerLayout through the parent fragment manager, not a child manager, so
 * onDestroy has to work on that same manager.
 */
public class SearchActivity extends BaseFragment  {
    public static final String TAG= SearchActivity.class.getSimpleName();

    public SearchViewModel viewModel;
    public AppCompatEditText searchEditText;
    @Override
    public x0 createViewModel() {
        // Built once per instance; later calls return the same view model.
        if (viewModel == null) {
            viewModel =  new z0(this,factory).a(SearchViewModel.class);
        }
        return viewModel;
    }
    public static void openResultsFragment(SearchActivity ctx) {
        // A fragment found under SearchFragment.TAG is reused; a new one is made only when the
        // lookup gives null.
        ctx.viewModel.searchSource = (SearchFragment) ctx.getParentFragmentManager().
                I(SearchFragment.TAG);
        if (ctx.viewModel.searchSource == null)
            ctx.viewModel.searchSource = new SearchFragment();

        LogHub.info("openResultsFragment");
        try {
            a fragmentTransaction = new a(ctx.getParentFragmentManager());
            // An instance that is already added is never added a second time.
            if (ctx.viewModel.searchSource.isAdded()) {
                LogHub.info("searchResults2");
                ctx.getParentFragmentManager().b0(SearchFragment.TAG, -1, 0);
            } else {
                LogHub.info("searchResults3");
                // op 1 adds the fragment to the container
                fragmentTransaction.j(R.id.newsPagerLayout, ctx.viewModel.searchSource, SearchFragment.TAG, 1);
                fragmentTransaction.d(SearchFragment.TAG);
            }

            // allow reordering and use the fade transition (4099)
            fragmentTransaction.p = true;
            fragmentTransaction.f = 4099;
            fragmentTransaction.g();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setupSearchField() {
        // Runs before a result screen opens. With a null activity the call ends in the catch and
        // the field stays as it was.
        try {
            searchEditText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
            // Later taps on the field go to ShowKeyboardListener.
            searchEditText.setOnClickListener(new ShowKeyboardListener(this));
        } catch (Exception e) {

        }

    }



    public final void openSearchMostFragment() {

        // Same reuse rule as openResultsFragment, under SearchMostFragment.TAG.
        viewModel.fragment = (SearchMostFragment) getParentFragmentManager().
                I(SearchMostFragment.TAG);
        if (viewModel.fragment == null)
            viewModel.fragment = new SearchMostFragment();

        LogHub.info("openMostFragment");
        try {
            LogHub.info("openSearchAndMostFragment2");
            a fragmentTransaction = new a(getParentFragmentManager());

            if (viewModel.fragment.isAdded()) {
                getParentFragmentManager().b0(TAG, -1, 0);
            } else {
                fragmentTransaction.j(R.id.newsPagerLayout, viewModel.fragment, SearchMostFragment.TAG, 1);

                fragmentTransaction.p = true;

                fragmentTransaction.f = 4099;
                fragmentTransaction.g();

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
        e.b().m(this);
        LogHub.info("onDestroy");
        viewModel.fragment = null;
        viewModel.searchSource = null;
        // Each step sits in its own try so that a failure in one does not skip the ones after it.
        try {
            e1 fragmentManager = getParentFragmentManager();
            a fragmentTransaction = new a(fragmentManager);
            fragmentTransaction.p(viewModel.fragment);
            fragmentTransaction.f();
        } catch (Exception e) {

        }
        try {
            e1 fragmentManager = getParentFragmentManager();
            a fragmentTransaction = new a(fragmentManager);
            fragmentTransaction.p(viewModel.searchSource);
            fragmentTransaction.f();
        } catch (Exception e) {

        }
        try {
            Fragment fragment = getParentFragmentManager().H(R.id.newsPagerLayout);
            if(fragment!=null){
                e1 fragmentManager = getParentFragmentManager();
                a fragmentTransaction = new a(fragmentManager);
                fragmentTransaction.p(fragment);
                fragmentTransaction.f();
            }
        } catch (Exception e) {

        }
        try {
            Fragment fragment = getParentFragmentManager().H(R.id.newsPagerLayout);
            if(fragment!=null){
                e1 fragmentManager = getParentFragmentManager();
                a fragmentTransaction = new a(fragmentManager);
                fragmentTransaction.p(fragment);
                fragmentTransaction.f();
            }
        } catch (Exception e) {

        }
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A detached fragment has no context; nothing is wired then.
        if (getContext() == null) return;
        searchEditText = view.findViewById(R.id.search_edit_text);
        try {

            adContainer = view.findViewById(R.id.nativeAdView);
        } catch (Exception e) {

        }
        LogHub.info("openMostFragment#");
        LogHub.info("openMostFragment#2");
        // Both child fragments are resolved up front so the view model holds non-null references
        // before any listener below can fire.
        viewModel.fragment = (SearchMostFragment) getParentFragmentManager().I(SearchMostFragment.TAG);
        if (viewModel.fragment == null) viewModel.fragment = new SearchMostFragment();
        viewModel.searchSource = (SearchFragment) getParentFragmentManager().I(SearchFragment.TAG);
        if (viewModel.searchSource == null) viewModel.searchSource = new SearchFragment();
        LogHub.info("openMostFragment#3");
        // The search-most screen is shown first; typing then goes through SearchTextWatcher.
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
            if (!e.b().f(this)) {
                e.b().k(this);
            }
        } catch (Exception e) {

        }

    }
    @p(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventSearchSelectedItem event) {
        searchEditText.setText(event.getMessage());
    }

    @p(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageSearchItemSelectedObject event) {
        // The keyboard is dismissed before the detail screen appears.
        setupSearchField();

        e1 fragmentManager = getParentFragmentManager();
        a fragmentTransaction = new a(fragmentManager);
        // Transition names exist only from API 21; below it the detail opens with the fade alone.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Define a shared element transition!
            event.getSharedView().setTransitionName(event.getTransactionName());
            event.getDestination().setSharedElementEnterTransition(new g0_2());

            event.getDestination().setEnterTransition(new g0_2());


            // The shared view must carry the transition name before it is passed here, so these
            // steps keep this order.
            fragmentTransaction.c(event.getSharedView(), event.getTransactionName());

        }
        // The back stack tag is TAG plus item id, the same form
        // SearchSelectedPlayerDetailFragment.newInstance looks up. For any other destination type
        // the tag stays null.
        String searchFragment = null;
        if (event.getDestination() instanceof  SearchSelectedTeamDetailFragment){
            searchFragment = SearchSelectedTeamDetailFragment.TAG + event.getItemId();
        } else if(event.getDestination() instanceof  SearchSelectedPlayerDetailFragment){
            searchFragment = SearchSelectedPlayerDetailFragment.TAG + event.getItemId();
        }
        // A destination that is already added is not added again.
        if (event.getDestination().isAdded()) {
            LogHub.info("THEFRAGMENTISADDED");
            fragmentManager.a0(searchFragment, 0);
        } else {
            LogHub.info("THEFRAGMENTISADDED2");


            fragmentTransaction.j(R.id.newsPagerLayout, event.getDestination(), searchFragment, 1);
            fragmentTransaction.d(searchFragment);

            fragmentTransaction.r(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
            );
            fragmentTransaction.g();
        }
    }

}
