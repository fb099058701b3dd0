/*
 * Observer that handles one video-details Resource for VideoPlayerFragment. It removes the
 * LiveData's observers, and on success copies the first VideoObject's link, title, like count and
 * dislike count into the fragment's model, then calls loadContent. Each resource is then forwarded
 * to handleResponse.
 */
package app.video.viewer;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.network.connectivity.Resource;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;

public class VideoDetailsObserver implements Observer {
    public final VideoPlayerFragment fragment;
    public final LiveData data;

    public VideoDetailsObserver(VideoPlayerFragment frag, LiveData liveData) {
        this.fragment = frag;
        this.data = liveData;

    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        try {
            // Detaching here makes this a one-shot observer; an exception while removing is
            // ignored.
            data.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception ignored) {
        }
        if (resource instanceof Resource.Success) {
            try {
                // A null result or items list, an empty list or a null first item throws here; the
                // catch only logs it, so the model keeps its old values and loadContent is
                // skipped.
                VideoObject videoObject = (VideoObject) ((List) ((ResultModelBase) ((Resource.Success) resource).value).getItems()).get(0);
                timber.log.Timber.d("videoObject: " + videoObject.toString());
                fragment.model.videoLink = videoObject.getVideo_code();
                fragment.model.videoTitle = videoObject.getVideo_title();

                fragment.model.selectedIndex = videoObject.getLikes_count();
                fragment.model.lastIndex = videoObject.getDislikes_count();
                // loadContent runs only after all four model fields are set.
                fragment.loadContent();

            } catch (Exception e) {
                timber.log.Timber.d("ERRORIS#@#@: " + e);
            }
        }
        VideoPlayerFragment videoPlayerFragment = fragment;
        videoPlayerFragment.handleResponse(resource, false, null, videoPlayerFragment.getTag());
    }
}
