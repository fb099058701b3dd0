/*
 * One-shot LiveData observer for a string result: on the first value it detaches every observer of
 * that LiveData for the fragment's view lifecycle, then, if the string contains "Watch on YouTube"
 * and retries are enabled, sets retryCount to 3 and shows the retry snackbar with that count.
 */
package app.video.dailymotion;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

public final class EmbeddableCheckObserver<T> implements Observer {
    public EmbeddableCheckObserver(YouTubeFragment fragment, LiveData liveData) {
        this.owner = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object value) {
        String it = (String) value;
        try {
            // Removing the observers means later emissions of this LiveData go unhandled; any
            // exception here is swallowed, so the string is still checked.
            liveData.removeObservers(owner.getViewLifecycleOwner());
        } catch (Exception ignored) {
        }
        timber.log.Timber.d("checkEmbeddableYoutube: " + it);
        // A null value is logged and otherwise ignored.
        if (it != null) {
            if (it.contains("Watch on YouTube")) {
                timber.log.Timber.d("Watch on YouTube: true");
                if (owner.retryEnabled) {
                    owner.retryCount = 3;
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
