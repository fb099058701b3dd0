/*
 * One-shot observer for a video-details Resource. It detaches from the LiveData, and on success
 * takes the first VideoObject from the result list. From it, it copies link and title into the
 * view model and calls onVideoLoaded on the first success only. On each success it then stores
 * like and dislike counts and rebuilds the reaction buttons. Every non-null value is then passed
 * to handleResponse.
 */
package app.video.player.base;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.network.connectivity.Resource;
import app.viewmodel.VideoViewModel;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public final class VideoInfoObserver<T> implements Observer {
    public VideoInfoObserver(LiveData liveData, int index, BaseVideoPlayerFragment fragment) {
        this.data = liveData;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        try {
            // Removing all observers for the view lifecycle stops further deliveries; an exception
            // here is ignored and processing continues.
            data.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception ignored) {
        }
        if (resource instanceof Resource.Success) {
            try {
                VideoObject videoObject = null;
                ResultModelBase result = (ResultModelBase) ((Resource.Success) resource).value;
                // A null result or items list leaves videoObject null; an empty list throws from
                // get(0), and the catch below logs it and skips the rest of the success handling.
                List it = result != null ? (List) result.getItems() : null;
                if (it != null) videoObject = (VideoObject) it.get(0);

                // The flag is set before the body runs, so videoLink, videoTitle and onVideoLoaded run
                // only while useSnackBar is still false. Later successes only refresh the counts
                // below.
                if (!fragment.useSnackBar) {
                    fragment.useSnackBar = true;

                    if (videoObject != null) {
                        final VideoViewModel viewModel = fragment.viewModel;
                        if (viewModel != null)
                            viewModel.videoLink = videoObject.getVideo_code();
                    }

                    if (videoObject != null) {
                        final VideoViewModel viewModel = fragment.viewModel;
                        if (viewModel != null)
                            viewModel.videoTitle = videoObject.getVideo_title();
                    }

                    fragment.onVideoLoaded();
                }


                // The like count goes into selectedIndex and the dislike count into lastIndex,
                // ready for setupReactionButtons below.
                final VideoViewModel viewModel = fragment.viewModel;
                if (viewModel != null)
                    viewModel.selectedIndex = videoObject != null ? videoObject.getLikes_count() : null;


                final VideoViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 != null)
                    viewModel2.lastIndex = videoObject != null ? videoObject.getDislikes_count() : null;


                fragment.setupReactionButtons();

            } catch (Exception e) {
                timber.log.Timber.d("ERRORIS#@#@: " + e);
            }
        } else if (resource instanceof Resource.Failure) {

        }
        BaseVideoPlayerFragment responseType = fragment;
        // A null resource fails this check and throws, so it never reaches handleResponse.
        Intrinsics.checkNotNullExpressionValue(resource, "responseTypeBase");
        // handleResponse receives the resource with false, null and the fragment's tag, for
        // failures as well as successes.
        responseType.handleResponse(resource, false, null, responseType.getTag());

    }

    public final LiveData data;
    public final BaseVideoPlayerFragment fragment;

}
