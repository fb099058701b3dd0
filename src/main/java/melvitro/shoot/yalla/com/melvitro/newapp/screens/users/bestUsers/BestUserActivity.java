/*
 * Shows a vertical list of users, with a search field, a button and an ad container that is
 * visible only when the locale manager reports Arabic. refreshData shows the progress bar and
 * calls loadUsers. loadUsers sends a getAllUsers request through the API repository and watches a
 * fresh MutableLiveData that the response callback fills. On success the received items either
 * replace the users list or are appended to it, depending on the skip flag read from
 * viewModel.isLoading. handleResponse is then called with each result that arrives while the
 * fragment still has a context. setUsersAdapter builds a BestUserAdapter over a given list and
 * installs it on the recycler.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.ui.base.BaseFragment;
import app.network.connectivity.Resource;
import app.viewmodel.BaseFilterViewModel;
import app.users.bestusers.BestUserAdapter;
import app.users.bestusers.BestUserBackClickListener;
import app.users.bestusers.BestUserSearchWatcher;
import app.users.bestusers.BestUsersViewModel;
import app.content.LocaleManager;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.Collection;
import java.util.List;

import app.log.LogHub;

import retrofit2.Callback;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserObject;

public class BestUserActivity extends BaseFragment {

    public LinearLayoutManager layoutManager;

    public RecyclerView usersRecycler;
    public CircularProgressBar progressBar;

    public FrameLayout searchButton;

    /**
     * Only its isArabic answer is used here, to toggle the ad container. It must be non-null by
     * the time onViewCreated runs.
     */
    public LocaleManager connectivity;

    public BaseFilterViewModel viewModel;

    public AppCompatEditText searchInput;

    /**
     * users is replaced by a plain load and extended by a load made with skip set to true.
     */
    public List<UserObject> users;
    public List<UserObject> filteredUsers;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_users, container, false);
    }

    /**
     * Ignores a null list. Each call builds a new adapter over the given list. Any exception
     * thrown while building or installing it is swallowed, leaving the previous adapter in place.
     */
    public static void setUsersAdapter(BestUserActivity activity, List<UserObject> featuredDataList) {


        if (featuredDataList != null) {
            try {
                BestUserAdapter adapter = new BestUserAdapter(activity.getContext(), activity.getActivity(), featuredDataList);
                activity.usersRecycler.setAdapter(adapter);

            } catch (Exception e) {

            }

        }
    }

    @Override
    public void refreshData() {

        // The skip flag comes from viewModel.isLoading, so a refresh made while that flag is true
        // appends the result instead of replacing the list.
        boolean skip = viewModel.isLoading;
        try {
            progressBar.setVisibility(View.VISIBLE);
            // If the progress bar or view lifecycle is not available yet, the exception is
            // swallowed and no request is sent.
            loadUsers(skip);
        } catch (Exception e) {

        }
    }

    public final void loadUsers(boolean skip) {

        viewModel.isLoading = skip;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BestUsersViewModel repository = viewModel.repository;
        // A new LiveData is made for each call, so each request posts only to its own object.
        MutableLiveData mutableLiveData = new MutableLiveData();
        repository.liveData = mutableLiveData;
        ApiRepository apiRepository = repository.userRepository;
        LogHub.info(ApiRepository.TAG + "getAllUsers");
        // The observer below casts every value posted by this callback to Resource.
        apiRepository.retrofitService.createMainService().getAllUsers(apiRepository.tokenGeneration.generateToken(), 1, 0)
                .enqueue((Callback<ResultModelBase<List<UserObject>>>) (Callback) new BestTeamsResponseCallback(apiRepository, mutableLiveData));
        repository.liveData.removeObservers(viewLifecycleOwner);
        final LiveData liveData = repository.liveData;

        // The observer removes itself on the first value, so each request's result is handled
        // once.
        liveData.observe(getViewLifecycleOwner(), result -> {
            Resource resource = (Resource) result;
            // observe the data
            if (getContext() != null) {

                try {
                    liveData.removeObservers(getViewLifecycleOwner());
                } catch (Exception e) {

                }

                try {
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {

                }

                try {
                    if (resource instanceof Resource.Success) {
                        viewModel.isLoading = false;
                        if (skip) {
                            users.addAll((Collection) ((ResultModelBase) ((Resource.Success) resource).value).getItems());
                        } else {
                            users = (List) ((ResultModelBase) ((Resource.Success) resource).value).getItems();
                        }
                        // the page count is read but not kept
                        ((ResultModelBase) ((Resource.Success) resource).value).getPages_count();


                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }
                // Called for success and failure alike, after the list and loading flag are
                // updated.
                handleResponse(resource, false, null,getTag());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When there is no context, no views are bound and super.onViewCreated is not reached.
        if (getContext() == null) return;
        this.usersRecycler = view.findViewById(R.id.rv_favorites);
        this.progressBar = view.findViewById(R.id.fav_progress);
        this.searchInput = view.findViewById(R.id.et_search);
        this.overlayView = view.findViewById(R.id.no_connection_overlay);
        searchButton = view.findViewById(R.id.refresh_button);
        try {
            adContainer = view.findViewById(R.id.home_adView);
        }catch (Exception e){

        }
        FrameLayout allAdContainer = view.findViewById(R.id.layout_all_ads_container);


        if (connectivity.isArabic()) {
            allAdContainer.setVisibility(View.VISIBLE);
        } else {
            allAdContainer.setVisibility(View.GONE);
        }

        // The watcher and the click listener both receive this fragment, so they can reach its
        // public fields.
        this.searchInput.addTextChangedListener(new BestUserSearchWatcher(this));

        this.layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.usersRecycler.setLayoutManager(layoutManager);

        searchButton.setOnClickListener(new BestUserBackClickListener(this));
        // Runs after every view field above has been assigned.
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public ViewModel createViewModel() {

        // The view model is created once and reused on later calls.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(BaseFilterViewModel.class);
        }

        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Data is reloaded on resume only while useSnackBar is false.
        return !useSnackBar;
    }
}
