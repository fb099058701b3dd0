/*
 * Shows the details of one channel, chosen by channelId, in a fragment. onViewCreated binds the
 * views, starts a shimmer placeholder and calls loadChannelData. That method requests the channel
 * through the repository's data source and observes a freshly created LiveData for the result. On
 * success the first returned channel fills the logo, name, description, frequency list and live
 * button, and the shimmer gives way to the data layout. Any other result may show a toast and asks
 * the controller to reconnect with a growing retryCount. channelId survives recreation through the
 * saved instance state.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import util.log.Logger;

import x0.a0.d0.b.u2.m.c2.c;

import y.e.a.z.h;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.common.data.ChannelCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.common.data.ChannelDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.common.network.ChannelController;
import melvitro.shoot.yalla.com.melvitro.newapp.common.network.Result;
import melvitro.shoot.yalla.com.melvitro.newapp.common.ui.BaseFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.common.viewmodel.ChannelViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.features.match.profile.info.ChannelRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.features.match.profile.info.channel.ChannelFrequencyAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.features.match.profile.info.channel.ChannelLinkClickListener;
import melvitro.shoot.yalla.com.melvitro.newapp.features.match.profile.info.channel.ReconnectListener;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class DialogChannel extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Counts failed loads in this instance; its parity decides whether a failure shows a toast,
     * and it is passed to the reconnect call.
     */
    public int retryCount = 0;
    /**
     * Set by the one-argument constructor or restored in onCreate; without either it stays 0.
     */
    public int channelId;
    public ChannelController controller;


    // ViewModel
    public ChannelViewModel viewModel;

    // Views
    public ImageView logoView;
    public TextView name, details, moon, degree, frequency, attraction, encode, error, encryption;

    public LinearLayout moonLayout, frequencyLayout, polarisationLayout, angleLayout, symbolRateLayout,
            fecLayout, encryptionLayout;

    public LinearLayout rowsParent;

    public Button liveButton;
    public ShimmerFrameLayout shimmerContainer;
    public RecyclerView recycleView;
    public LinearLayout dataLayout;


    /**
     * The framework recreates fragments through this constructor, so after recreation channelId is
     * restored from the saved state in onCreate.
     */
    public DialogChannel() {
    }

    @SuppressLint("ValidFragment")
    public DialogChannel(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public View onCreateView(LayoutInflater rowLayout, ViewGroup rowsParent, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework attaches the returned view; the
        // rowsParent parameter here is the container, not the field of the same name.
        return rowLayout.inflate(R.layout.dialog_channel_detail, rowsParent, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Any exception here leaves the inflated layout direction in place.
            view.setLayoutDirection(LayoutUtils.isRtl() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        } catch (Exception e) {

        }

        logoView = view.findViewById(R.id.imgview_logo);

        name = view.findViewById(R.id.txv_name);
        details = view.findViewById(R.id.txv_details);
        moon = view.findViewById(R.id.txv_moon);
        degree = view.findViewById(R.id.txv_degree);
        frequency = view.findViewById(R.id.txv_freq);
        attraction = view.findViewById(R.id.txv_attra);
        encode = view.findViewById(R.id.txv_encode);
        error = view.findViewById(R.id.txv_error);
        encryption = view.findViewById(R.id.txv_encription);

        liveButton = view.findViewById(R.id.btn_live);


        shimmerContainer = view.findViewById(R.id.shimmer_view_container);

        dataLayout = view.findViewById(R.id.linear_data);

        recycleView = view.findViewById(R.id.recycleview);

        moonLayout = view.findViewById(R.id.linear_moon);
        angleLayout = view.findViewById(R.id.linear_angle);
        rowsParent = view.findViewById(R.id.linear_rows_parent);
        frequencyLayout = view.findViewById(R.id.linear_frequency);
        polarisationLayout = view.findViewById(R.id.linear_polarisation);
        symbolRateLayout = view.findViewById(R.id.linear_symbol_rate);
        fecLayout = view.findViewById(R.id.linear_fec);
        encryptionLayout = view.findViewById(R.id.linear_encryption);


       // The host is cast to MainActivity outside any try, so this fragment needs to be shown from
       // MainActivity.
       if (getActivity() != null)
           ((MainActivity) getActivity()).attachShimmer(shimmerContainer);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recycleView.setLayoutManager(linearLayoutManager);

        try {
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.b();
        }catch (Exception e){}

        // loadChannelData reads viewModel directly, so getViewModel must already have created it;
        // a failure here is caught and no data is loaded.
        try {
            loadChannelData();
        } catch (Exception e) {
        }

    }

    @Override
    public ViewModel getViewModel() {
        // Created lazily with the inherited viewModelFactory and cached, so later calls return the
        // same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ChannelViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle lacks the key, the value set by the constructor is kept.
        if (savedInstanceState != null)
            channelId = savedInstanceState.getInt("channelId", channelId);
        setStyle(1, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("channelId", channelId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            shimmerContainer.c();
        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        try {
            shimmerContainer.b();
        } catch (Exception e) {

        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * The new MutableLiveData is installed on the repository before the request is enqueued, so
     * ChannelCallback posts into the same instance that this method then observes.
     */
    public final void loadChannelData() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ChannelRepository repository = viewModel.repository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        repository.liveData = mutableLiveData;
        ChannelDataSource dataSource = repository.dataSource;
        Logger.log(ChannelDataSource.TAG + "getChannelData");
        dataSource.apiService.getChannelData(dataSource.session.getToken(), 1, channelId)
                .enqueue(new ChannelCallback(dataSource, mutableLiveData));
        repository.liveData.removeObservers(viewLifecycleOwner);
        final LiveData liveData = repository.liveData;
        liveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Result viewState = (Result) o;
                // Emissions after the fragment has lost its context or activity are ignored;
                // otherwise the observer is removed at once, so each load handles one result.
                if (getContext() != null && getActivity() != null) {
                    try {
                        liveData.removeObservers(getViewLifecycleOwner());
                    } catch (Exception e) {

                    }
                    if (viewState instanceof Result.Success) {
                        try {
                            // Only the first item is used; an empty or null item list throws and
                            // takes the catch path below.
                            ChannelObject channel = (ChannelObject) ((List) ((ResultModelBase)
                                    ((Result.Success) viewState).data).getItems()).get(0);


                            c.m0(DialogChannel.this).t(channel.getImage())
                                    .b0(false).g().h()
                                    .W(
                                            new h().t(R.drawable.ic_placeholder).j(R.drawable.ic_placeholder)
                                    )
                                    .M(logoView);


                            name.setText(channel.getName());
                            details.setText(channel.getDescription());

                            // A null frequency list also throws here and takes the catch path.
                            if (channel.getFrequencies().isEmpty()) {
                                rowsParent.setVisibility(View.GONE);
                                recycleView.setVisibility(View.GONE);
                            } else {
                                rowsParent.setVisibility(View.VISIBLE);
                                recycleView.setVisibility(View.VISIBLE);
                                // A new adapter is built on each success and the list goes back to
                                // its first item.
                                ChannelFrequencyAdapter channelFrequencyAdapter = new ChannelFrequencyAdapter(getContext(), channel.getFrequencies(), DialogChannel.this);
                                recycleView.setAdapter(channelFrequencyAdapter);
                                recycleView.getLayoutManager().scrollToPosition(0);
                            }

                            // The live button appears only for a non-null, non-empty link; e.g. a
                            // link of "" hides it.
                            if (channel.getChannel_link() != null && !channel.getChannel_link().equals("")) {
                                liveButton.setVisibility(View.VISIBLE);
                                liveButton.setOnClickListener(new ChannelLinkClickListener(this, channel));
                            } else {
                                liveButton.setVisibility(View.GONE);
                            }

                        } catch (Exception e) {
                            // After a binding failure n(false, false) is called and the method
                            // returns before the shimmer is stopped or the data layout is shown.
                            try {
                                n(false, false);
                            } catch (Exception e1) {

                            }
                            return;
                        }

                        // Each step has its own try, so a failure while removing the shimmer still
                        // lets the data layout appear.
                        try {
                            shimmerContainer.c();
                            shimmerContainer.setVisibility(View.GONE);
                            ((ViewManager) shimmerContainer.getParent()).removeView(shimmerContainer);
                        } catch (Exception e) {

                        }
                        try {
                            dataLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                        }
                    } else {
                        // Every non-Success state lands here, including a null value.
                        try {
                            shimmerContainer.c();
                        } catch (Exception ex) {

                        }

                        String errorMessage = getContext().getResources().getString(R.string.error_trying_to_reconnect_again);

                        // The reconnect message is the default; only Result.Error switches to the
                        // no-internet message.
                        if (viewState instanceof Result.Error) {
                            errorMessage = getContext().getResources().getString(R.string.no_internet);
                        }

                        // show the message only on every second attempt
                        try {
                            // The count is tested before it is incremented, so with retryCount
                            // starting at 0, failures one, three and five show the toast and
                            // failures two and four do not.
                            if (retryCount % 2 == 0)
                                c.K(getContext(), errorMessage, Toast.LENGTH_SHORT);
                        } catch (Exception ex) {

                        }

                        retryCount++;
                        Logger.log("retryConnect");
                        // The updated count is passed on, e.g. 1 after the first failure, together
                        // with this fragment's lifecycle and a ReconnectListener bound to the
                        // observer.
                        controller.reconnect(retryCount, false, getActivity(), getLifecycle(),
                                null, new ReconnectListener(this));

                    }
                }
            }
        });
    }

}
