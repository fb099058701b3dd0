package app.video.dailymotion;

import androidx.lifecycle.LiveData;

import x.s.j0_2;

/**
 * Handles the text returned by the YouTube embeddability check. Null text does nothing.
 */
public final class EmbeddableCheckObserver<T> implements j0_2 {
    public EmbeddableCheckObserver(YouTubeFragment fragment, LiveData liveData) {
        this.owner = fragment;
        this.liveData = liveData;
    }

    @Override
    public void d(Object value) {
        String it = (String) value;
        try {
            liveData.l(owner.getViewLifecycleOwner());
        } catch (Exception ignored) {
        }
        timber.log.Timber.d("checkEmbeddableYoutube: " + it);
        if (it != null) {
            // If the text matches "Watch on YouTube", the retry snackbar is shown with a count of
            // 3, but only while the fragment is active.
            if (h0.y.a.a(it, "Watch on YouTube", false, 2)) {
                timber.log.Timber.d("Watch on YouTube: true");
                if (owner.isActive) {
                    owner.retryCount2 = 3;
                    YouTubeFragment.showRetrySnackbar(owner, 3);
                }
            } else {
                timber.log.Timber.d("Watch on YouTube: false");
            }
        }
    }

    public final YouTubeFragment owner;
    public final LiveData liveData;

}
