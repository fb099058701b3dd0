/*
 * Consumes one result of a commander load. It first detaches every observer of the LiveData for
 * the view lifecycle. A success fills the fragment's views from the first item and replaces the
 * shimmer with the info layout. Any other state stops the shimmer, may show a toast, and hands
 * CommanderRetryCallback to commanderRepository for another load. Nothing runs once the fragment
 * has no context or activity, so results that arrive after detaching are dropped.
 */
package app.match.commander.ui;

import android.view.View;
import android.view.ViewManager;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.glide.api.GlideRequests;
import app.network.connectivity.Resource;
import app.util.ToastHelper;

import com.bumptech.glide.request.RequestOptions;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchCommanderObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * Observes the commander details. On success renders the
 * commander's avatar, country flag, name (plus the English name
 * when it is available), birthday, channel, country, language and
 * an optional video button. Otherwise shows a toast on every other
 * attempt and retries the connection.
 */
public final class CommanderObserver implements Observer<Resource<ResultModelBase<List<MatchCommanderObject>>>> {
    public final CommanderFragment fragment;
    public final LiveData liveData;

    public CommanderObserver(
            CommanderFragment fragment,
            LiveData liveData) {

        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Resource<ResultModelBase<List<MatchCommanderObject>>> resource) {

        CommanderFragment fragment = this.fragment;
        LiveData liveData = this.liveData;

        // Skips all work when the fragment is detached, because the view and resource lookups
        // below need a context.
        if (fragment.getContext() != null && fragment.getActivity() != null) {

            try {

                // Observers are removed first so that this result is handled only once. Each retry
                // attaches a new observer to a new LiveData.
                liveData.removeObservers(fragment.getViewLifecycleOwner());

            } catch (Exception ignored) { }

            if (resource instanceof Resource.Success) {

                ResultModelBase<List<MatchCommanderObject>> resultModel =
                    ((Resource.Success<ResultModelBase<List<MatchCommanderObject>>>) resource).value;

                List<MatchCommanderObject> itemList = resultModel.getItems();

                // Only the first item is used; a missing or empty list is handled like a rendering failure.
                if (itemList == null || itemList.isEmpty()) {

                    try {

                        fragment.dismiss();

                    } catch (Exception ignored) { }

                    return;
                }

                MatchCommanderObject commander = itemList.get(0);

                LinearLayout infoLayout;

                try {

                    // Both images use the same placeholder and error drawable, and
                    // skipMemoryCache(false) keeps the memory cache enabled.
                    com.bumptech.glide.Glide.with(fragment)
                        .load(commander.getCommImage())
                        .skipMemoryCache(false)
                        .centerCrop()
                        .dontAnimate()
                        .apply(
                            ((RequestOptions)
                                new RequestOptions()
                                    .placeholder(2131231116))
                                    .error(2131231116))
                        .into(fragment.commanderImage);

                    com.bumptech.glide.Glide.with(fragment)
                        .load(commander.getCountryImg())
                        .skipMemoryCache(false)
                        .centerCrop()
                        .dontAnimate()
                        .apply(
                            ((RequestOptions)
                                new RequestOptions()
                                    .placeholder(2131231116))
                                    .error(2131231116))
                        .into(fragment.countryImage);

                    fragment.commanderName.setText(commander.getCommName());

                    // The English name line appears only in Arabic mode, and only when the English
                    // name is non-empty. In any other mode, only the main name is shown.
                    if (!fragment.baseComponent.isArabic()) {

                        fragment.commanderNameEn.setVisibility(View.GONE);

                    } else {

                        String commNameEn = commander.getCommNameEn();

                        if (commNameEn == null || commNameEn.isEmpty()) {

                            fragment.commanderNameEn.setVisibility(View.GONE);

                        } else {

                            fragment.commanderNameEn.setText(commander.getCommNameEn());
                            fragment.commanderNameEn.setVisibility(View.VISIBLE);
                        }
                    }

                    fragment.birthdayText.setText(commander.getBirthday());
                    fragment.channelText.setText(commander.getChannel());
                    fragment.countryText.setText(commander.getCountry());
                    fragment.languageText.setText(commander.getLanguage());

                    String videoUrl = commander.getVideoUrl();

                    // A null or empty URL hides the button. Example of the label: in Arabic mode
                    // it is the watch string followed by the main name; otherwise it is the
                    // English name followed by the watch string.
                    if (videoUrl != null && !videoUrl.equals("")) {

                        fragment.watchButton.setVisibility(View.VISIBLE);

                        String watchText =
                            !fragment.baseComponent.isArabic()
                                ? commander.getCommNameEn() + " " + fragment.getResources().getString(2131951749)
                                : fragment.getResources().getString(2131951749) + " " + commander.getCommName();

                        fragment.watchButton.setText(watchText);
                        fragment.watchButton.setOnClickListener(new CommanderVideoClickListener(fragment, commander));

                    } else {

                        fragment.watchButton.setVisibility(View.GONE);
                    }

                } catch (Exception e) {

                    // Any failure while rendering dismisses the dialog and returns before the
                    // shimmer is removed.
                    try {

                        fragment.dismiss();

                    } catch (Exception ignored) { }

                    return;
                }

                try {

                    // On success, the shimmer is stopped, hidden and removed from its parent, so
                    // only the info layout remains.
                    fragment.shimmerLayout.stopShimmer();
                    fragment.shimmerLayout.setVisibility(View.GONE);

                    ViewParent shimmerParent = fragment.shimmerLayout.getParent();

                    ((ViewManager)shimmerParent).removeView(fragment.shimmerLayout);

                } catch (Exception ignored) { }

                try {

                    infoLayout = fragment.infoLayout;

                    int visibility = View.VISIBLE;

                    infoLayout.setVisibility(visibility);

                } catch (Exception ignored) { }

            } else {

                try {

                    fragment.shimmerLayout.stopShimmer();

                } catch (Exception ignored) { }

                // The default message is one string resource. A Loading value uses a different one
                // and still goes down the retry path, the same as an error.
                String message = fragment.getContext().getResources().getString(2131951834);

                if (resource instanceof Resource.Loading) {

                    message = fragment.getContext().getResources().getString(2131952114);
                }

                try {

                    // The toast depends on retryCount before the increment: failures 1, 3 and 5
                    // show it, while failures 2 and 4 stay silent.
                    if (fragment.retryCount % 2 == 0) {

                        ToastHelper.showToast(fragment.getContext(), message, 0);
                    }

                } catch (Exception ignored) { }

                timber.log.Timber.d("retryConnect");

                // retryCount is incremented before being passed, so the first retry receives 1,
                // and the retry runs through CommanderRetryCallback.
                fragment.commanderRepository.retryConnect(++fragment.retryCount, false, fragment.getActivity(),
                        fragment.getLifecycle(), null, new CommanderRetryCallback(fragment));
            }
        }
    }
}
