/*
 * Lists the notifications kept in preferences. `onViewCreated` reads the "notifications"
 * preference as a JSON list of strings and parses each string as a JSON object into a `Bundle` of
 * its simple values. It then gives the bundles to a `NotificationAdapter` in a vertical
 * `RecyclerView`. A shimmer placeholder is shown while this runs, then stopped and detached from
 * its parent. `onResume` and `onPause` start and stop the shimmer. The `connectivity` and
 * `viewModel` fields must be set before `onViewCreated`.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.LogHub;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import app.notifications.*;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import app.viewmodel.RepositoryViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.content.LocaleManager;

public class NotificationActivity extends BaseFragment {

    public static final String TAG =  NotificationActivity.class.getSimpleName();
    public RepositoryViewModel viewModel;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public FrameLayout emptyLayout;
    public ShimmerFrameLayout shimmerLayout;
    public LocaleManager connectivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_notification, container, false);
    }

    @Override
    public void onDestroy() {
        LogHub.info("NotificationActivity: onDestroy");
        super.onDestroy();
    }

    /**
     * The shimmer is stopped while paused; any exception, such as a null layout before the view
     * exists, is swallowed.
     */
    @Override
    public void onPause() {
        try {
            shimmerLayout.stopShimmer();
        } catch (Exception e){}
        super.onPause();
    }

    @Override
    public void onResume() {
        try {
            shimmerLayout.startShimmer();
        } catch (Exception e){}
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        if (getContext() == null) {  return; }

        shimmerLayout = view.findViewById(R.id.shimmer_view_container);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        // The `back_button` frame is stored as `emptyLayout` and later gets the back click
        // listener.
        emptyLayout = view.findViewById(R.id.back_button);
        try {
            adContainer = view.findViewById(R.id.ad_container);
        } catch (Exception e){}

        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getContext(),
            RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(verticalLayoutManager);

        FrameLayout imageLogo = view.findViewById(R.id.image_logo);

        // The logo frame is visible only when `isArabic` is true, else GONE so it takes no space.
        if(connectivity.isArabic()) {
            imageLogo.setVisibility(View.VISIBLE);
        }else{
            imageLogo.setVisibility(View.GONE);
        }
        // Assumes the host activity is `MainActivity`.
        if (getActivity() != null) { ((MainActivity) getActivity()).setupShimmer(shimmerLayout); }

        try {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        }catch (Exception e) {}

        recyclerView.setVisibility(View.GONE);

        // A missing key yields "", which leaves the list empty.
        String notifications = viewModel.repository.repository.prefs.getString("notifications", "");
        List<String> notificationStrings = new ArrayList<>();

        Gson converter = new Gson();
        Type type = new StringListTypeToken(this).getType();

        if (!notifications.equals("")) {
            // Parsed with the list type given by `StringListTypeToken`.
            notificationStrings = converter.fromJson(notifications, type);
        }

       ArrayList<Bundle> bundles = new ArrayList<>();

        // A string that is not a valid JSON object throws `JSONException`; it is printed and
        // skipped while the other entries still load.
        for(String str: notificationStrings) {
            try {
                Bundle dataBundle = new Bundle();
                JSONObject jsonObject = new JSONObject(str);
                Iterator < ? > keys = jsonObject.keys();

                while( keys.hasNext() ) {
                    String key = (String)keys.next();
                    Object value = jsonObject.get(key);

                    // Only String, Integer, Boolean, Double, Float and Long values are copied;
                    // nested objects, arrays and JSON null are dropped. Parsing gives Integer for
                    // small whole numbers, Long for larger ones and Double for decimals. For
                    // example {"id":5,"big":5000000000,"score":1.5} yields an int, a long and a
                    // double.
                    if (value instanceof String) {
                        dataBundle.putString(key, (String)value);
                    } else if (value instanceof Integer) {
                        dataBundle.putInt(key, (int)value);
                    } else if (value instanceof Boolean) {
                        dataBundle.putBoolean(key, (boolean)value);
                    } else if (value instanceof Double) {
                        dataBundle.putDouble(key, (double)value);
                    } else if (value instanceof Float) {
                        dataBundle.putFloat(key, (float)value);
                    } else if (value instanceof Long) {
                        dataBundle.putLong(key, (long)value);
                    }
                }
                bundles.add(dataBundle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        NotificationAdapter notificationAdapter = new NotificationAdapter(getContext(),
        this.getActivity(), bundles, (GlideRequests) Glide.with(this));
        recyclerView.setAdapter(notificationAdapter);
        recyclerView.setVisibility(View.VISIBLE);

        // The shimmer is removed from its parent for good. Later `startShimmer` calls in
        // `onResume` act only on the detached view.
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager)shimmerLayout.getParent()).removeView(shimmerLayout);
        }catch (Exception e) {}


        // Emptiness is judged by the stored strings, not by the parsed bundles.
        if(notificationStrings.isEmpty()) {emptyView.setVisibility(View.VISIBLE); }
        else {emptyView.setVisibility(View.GONE);}
        emptyLayout.setOnClickListener(new BackButtonListener(this));

        // `super` is called after all setup.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public ViewModel createViewModel() {
        // Fetched lazily and scoped to this fragment, so repeated calls return the same instance.
        if (viewModel == null) { viewModel = new ViewModelProvider(this , factory).get(RepositoryViewModel.class); }
        return viewModel;
    }
}
