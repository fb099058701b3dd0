/*
 * Shows a filterable list of time zone items, with a shimmer placeholder until data arrives and an
 * empty view when a list has no items. refreshData starts the shimmer and calls loadTimeZones,
 * which takes one response from the view model's LiveData, keeps its items in viewModel.timeZones
 * and passes them to updateList. Typing in the search input filters that stored list and also goes
 * through updateList. updateList builds the adapter on the first non-empty list and afterwards
 * only swaps its items. createViewModel must set the view model before onViewCreated, which reads
 * it without a null check.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.network.connectivity.Resource;
import app.viewmodel.TimeZoneViewModel;
import app.ui.settings.timezone.TimeZoneAdapter;
import app.content.AppUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.SettingTimeObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Settings screen listing time zones with a title filter. The loaded list is kept on the view model,
 * so it outlives this fragment's view; the adapter is kept there only while the view exists.
 */
public class TimeZoneFragment extends BaseFragment {


    public TextView titleView;
    public FrameLayout backButton;
    public RecyclerView recyclerView;

    public ShimmerFrameLayout shimmerLayout;
    public TextView emptyView;
    public AppCompatEditText searchInput;
    /**
     * Passed unchanged to each TimeZoneAdapter that updateList creates.
     */
    public AppUtils adapterListener;


    /**
     * Fragment-scoped view model from createViewModel; it holds the loaded list, the adapter and
     * the isRefreshing flag, so these survive the view being destroyed and recreated.
     */
    public TimeZoneViewModel viewModel;

    public static final String TAG = TimeZoneFragment.class.getSimpleName();

    @Override
    public boolean shouldUpdateDataInResume2() {
        return !useSnackBar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each step has its own try, so a failure touching the shimmer, for example while
     * shimmerLayout is still null before onViewCreated, does not stop the load; with no context
     * nothing happens.
     */
    @Override
    public void refreshData() {
        if (getContext() != null) {
            try {
                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } catch (Exception ex) {

            }


            try {
                loadTimeZones();
            } catch (Exception ex) {


            }
        }
    }

    public TimeZoneFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_zone, container, false);
        return view;
    }

    /**
     * The adapter in timeZoneRepo is attached to this view's RecyclerView. updateList only calls
     * setAdapter when timeZoneRepo is null, so without clearing it the next view would update an
     * adapter that its new RecyclerView never shows.
     */
    @Override
    public void onDestroyView() {
        if (viewModel != null) {
            viewModel.timeZoneRepo = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) {
            return;
        }

        try {
            // The argument is copied into viewModel.isRefreshing, which decides the title
            // visibility below and is passed to the adapter. Without the key the flag keeps its
            // current value; if getArguments() returns null, the catch leaves the flag as it is.
            if (getArguments().containsKey("extra_should_finish_after_select")) {
                viewModel.isRefreshing = getArguments().getBoolean("extra_should_finish_after_select", false);
            }
        } catch (Exception ex) {

        }


        titleView = view.findViewById(R.id.title);
        backButton = view.findViewById(R.id.backButton);
        searchInput = view.findViewById(R.id.searchInput);
        recyclerView = view.findViewById(R.id.recyclerView);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        emptyView = view.findViewById(R.id.emptyView);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(lm);
        // Hidden until updateList receives a non-empty list.
        recyclerView.setVisibility(View.GONE);
        overlayView = view.findViewById(R.id.overlayView);
        // The cast assumes the host activity is a MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
        }

        if (viewModel.isRefreshing) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (getActivity() == null) {
                        return;
                    }
                    getActivity().onBackPressed();

                } catch (Exception ex) {

                }

            }
        });



        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty query restores the full stored list; otherwise titles are matched by
                // case-insensitive substring, so typing "LON" keeps a title such as
                // "Europe/London". A query that matches nothing yields an empty list, which
                // updateList turns into the empty view.
                if (searchInput.getText().length() == 0) {
                    updateList(viewModel.timeZones);
                } else {
                    List<SettingTimeObject> itemsTemp = new ArrayList<>();
                    for (SettingTimeObject obj : viewModel.timeZones) {
                        if (obj.getTitle().toLowerCase().contains(searchInput.getText().toString().toLowerCase())) {
                            itemsTemp.add(obj);
                        }
                    }
                    updateList(itemsTemp);
                }
            }
        });

    }

    @Override
    public ViewModel createViewModel() {
        // Created once and reused; with this fragment as owner it is tied to the fragment, not its
        // view, and it is built by the inherited factory.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(TimeZoneViewModel.class);
        }
        return viewModel;
    }

    private void loadTimeZones() {
        try {

            final LiveData liveData = viewModel.getTimeZones2(198, getViewLifecycleOwner());
            // The observer removes itself on the first value it handles, so each loadTimeZones
            // call reacts to exactly one Resource, and each refreshData call registers a fresh
            // observer.
            liveData.observe(getViewLifecycleOwner(), (new Observer() {
                @Override
                public void onChanged(Object object) {
                    Resource response = (Resource) object;
                    // A value that arrives after the fragment has lost its context is ignored, and
                    // the observer stays registered.
                    if (getContext() == null) return;
                    try {
                        liveData.removeObservers(getViewLifecycleOwner());

                    } catch (Exception ex) {
                    }
                    try {
                        if (response instanceof Resource.Success) {
                            try {
                                // On success the value is expected to be a ResultModelBase whose
                                // items are SettingTimeObject; a failing cast is caught and
                                // logged, and it only stops the shimmer.
                                viewModel.timeZones = (List<SettingTimeObject>) ((ResultModelBase) ((Resource.Success) response).value).getItems();
                                updateList(viewModel.timeZones);

                            } catch (Exception ex) {
                                LogHub.info(" error is22 : " + ex.getMessage());
                                hideShimmer();
                            }
                        } else {
                            // A non-success response only stops the shimmer animation; the stored
                            // list and the views are left as they were.
                            hideShimmer();
                        }
                        // Each handled response, success or not, is also passed to the inherited
                        // handleResponse.
                        handleResponse(response, false, null, getTag());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        LogHub.info("ERRRRRRRRRRRRRRRRRRRRRR32: " + ex.getMessage());
                        hideShimmer();
                    }
                }
            }));

        } catch (Exception ex) {
            LogHub.info("ERRRRRRRRRRRRRRRRRRRRRR32: " + ex.getMessage());

            try {
                shimmerLayout.stopShimmer();
            } catch (Exception ex2) {

            }
        }

    }

    /**
     * Stops the animation only; the shimmer stays visible and attached.
     */
    private void hideShimmer() {
        try {
            shimmerLayout.stopShimmer();
        } catch (Exception ex) {

        }
    }




    @SuppressLint("CheckResult")
    private void updateList(final List<SettingTimeObject> items) {
        // A null list, such as the stored list before the first load, is ignored, and so is any
        // call after the fragment is detached.
        if (items == null) return;
        if (getContext() == null) return;

        try {

            // For an empty list the shimmer is left in place; only a non-empty list removes it.
            if (items.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {

                try {
                    // The shimmer is detached from its parent for the rest of this view's life. On
                    // later calls getParent() is null, the cast dereference fails, and the catch
                    // lets the list update go on.
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
                } catch (Exception ex) {

                }

                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                // The adapter is created once per view and kept on the view model. Later lists, including
                // filter results, replace its items and trigger a full rebind.
                TimeZoneAdapter adapter = viewModel.timeZoneRepo;
                if (adapter == null) {
                    viewModel.timeZoneRepo = new TimeZoneAdapter(getContext(), items, true, viewModel.isRefreshing, viewModel, adapterListener);
                    recyclerView.setAdapter(viewModel.timeZoneRepo);

                } else {
                    // The field is assigned, so the adapter then shows the very list passed in,
                    // such as a filter result.
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                }
                // Fades to full opacity over 300 ms; the fade is only visible when the alpha was
                // lowered earlier.
                recyclerView.animate().alpha(1.0f).setDuration(300);
            }

        } catch (Exception ex) {

        }


    }


}
