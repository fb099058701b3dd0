/*
 * Handles one delivery of stadium details for StadiumDetailsFragment. Each delivery to an attached
 * fragment first unregisters all observers for the view owner, so each load request is answered
 * once. A non-success result stops the shimmer, may toast an error or loading message, increments
 * the retry count and hands a StadiumRetryListener to the loader's retryConnect. A success binds
 * the first stadium's images and fields. If binding completes, the shimmer is removed and the
 * details are shown; otherwise the dialog is dismissed.
 */
package app.stadium.details;

import android.view.ViewManager;

import androidx.lifecycle.LiveData;

import app.glide.api.GlideRequests;
import app.log.LogHub;
import app.network.connectivity.Resource;
import app.util.ToastHelper;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StadiumObject;

public final class StadiumDataObserver implements Observer {

    public final StadiumDetailsFragment fragment;

    public final LiveData liveData;

    public StadiumDataObserver(StadiumDetailsFragment stadiumDetailsFragment, LiveData liveData) {
        this.fragment = stadiumDetailsFragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource<ResultModelBase<List<StadiumObject>>> resource = (Resource) obj;
        StadiumDetailsFragment stadiumDetailsFragment = this.fragment;
        // A detached fragment ignores the delivery entirely, without removing observers or
        // retrying.
        if (stadiumDetailsFragment.getContext() == null || stadiumDetailsFragment.getActivity() == null) {
            return;
        }
        try {
            this.liveData.removeObservers(stadiumDetailsFragment.getViewLifecycleOwner());
        } catch (Exception unused) {
        }
        if (!(resource instanceof Resource.Success)) {
            try {
                stadiumDetailsFragment.shimmerLayout.stopShimmer();
            } catch (Exception unused2) {
            }
            // Failures default to one message; a Loading state swaps in a second one, since any
            // non-Success state takes this branch.
            String message = stadiumDetailsFragment.getContext().getResources().getString(2131951834);
            if (resource instanceof Resource.Loading) {
                message = stadiumDetailsFragment.getContext().getResources().getString(2131952114);
            }
            try {
                // only every other failed attempt shows a toast
                if (stadiumDetailsFragment.retryCount % 2 == 0) {
                    ToastHelper.showToast(stadiumDetailsFragment.getContext(), message, 0);
                }
            } catch (Exception unused3) {
            }
            LogHub.info("retryConnect");
            // retryCount goes up only after the toast check. The first failure toasts at count 0
            // and passes 1 to retryConnect; the second skips the toast and passes 2.
            int nextRetry = stadiumDetailsFragment.retryCount + 1;
            stadiumDetailsFragment.retryCount = nextRetry;
            // The retry listener calls loadStadiumDetails again, which creates a fresh LiveData
            // and a new observer of this class.
            stadiumDetailsFragment.stadiumLoader.retryConnect(nextRetry, false, stadiumDetailsFragment.getActivity(), stadiumDetailsFragment.getLifecycle(), null, new StadiumRetryListener(stadiumDetailsFragment));
            return;
        }
        // loaded turns true only after every field is set, so any exception while binding leads to
        // the dismiss below.
        boolean loaded = false;
        // Glide queues both image loads and completes them later, and each uses the same resource
        // as placeholder and error image.
        try {
            // Only the first item of the result list is shown; a missing or empty list is a
            // binding failure.
            StadiumObject stadiumObject = (StadiumObject) ((List) ((ResultModelBase) ((Resource.Success) resource).value).getItems()).get(0);
            ((GlideRequests) Glide.with(stadiumDetailsFragment)).load(stadiumObject.getImage()).skipMemoryCache(false).centerCrop().dontAnimate().apply(((RequestOptions) new RequestOptions().placeholder(2131231116)).error(2131231116)).into(stadiumDetailsFragment.stadiumImage);
            ((GlideRequests) Glide.with(stadiumDetailsFragment)).load(stadiumObject.getCountryImg()).skipMemoryCache(false).centerCrop().dontAnimate().apply(((RequestOptions) new RequestOptions().placeholder(2131231116)).error(2131231116)).into(stadiumDetailsFragment.countryFlag);
            stadiumDetailsFragment.nameText.setText(stadiumObject.getName());
            stadiumDetailsFragment.capacityText.setText(stadiumObject.getCapacity());
            stadiumDetailsFragment.lengthText.setText(stadiumObject.getLength());
            stadiumDetailsFragment.widthText.setText(stadiumObject.getWidth());
            stadiumDetailsFragment.surfaceText.setText(stadiumObject.getSurface());
            stadiumDetailsFragment.builtText.setText(stadiumObject.getBuilt());
            stadiumDetailsFragment.sportText.setText(stadiumObject.getSport());
            // A null or empty country hides the country text (8 is GONE); clubs follow the same
            // rule but hide their whole layout.
            if (stadiumObject.getCountry() == null || stadiumObject.getCountry().isEmpty()) {
                stadiumDetailsFragment.countryText.setVisibility(8);
            } else {
                stadiumDetailsFragment.countryText.setText(stadiumObject.getCountry());
                stadiumDetailsFragment.countryText.setVisibility(0);
            }
            stadiumDetailsFragment.cityText.setText(stadiumObject.getCity());
            if (stadiumObject.getClubs() == null || stadiumObject.getClubs().isEmpty()) {
                stadiumDetailsFragment.clubsLayout.setVisibility(8);
            } else {
                stadiumDetailsFragment.clubsText.setText(stadiumObject.getClubs());
                stadiumDetailsFragment.clubsLayout.setVisibility(0);
            }
            loaded = true;
        } catch (Exception unused4) {
        }
        // Shimmer removal and revealing the details sit in separate try blocks, so a failure while
        // removing the shimmer still shows the details.
        if (loaded) {
            try {
                stadiumDetailsFragment.shimmerLayout.stopShimmer();
                stadiumDetailsFragment.shimmerLayout.setVisibility(8);
                ((ViewManager) stadiumDetailsFragment.shimmerLayout.getParent()).removeView(stadiumDetailsFragment.shimmerLayout);
            } catch (Exception unused5) {
            }
            try {
                stadiumDetailsFragment.detailsLayout.setVisibility(0);
            } catch (Exception unused6) {
            }
        } else {
            try {
                // Without a bound stadium, for instance after an empty item list, the dialog
                // closes instead of showing blank fields.
                stadiumDetailsFragment.dismiss();
            } catch (Exception unused7) {
            }
        }
    }
}
