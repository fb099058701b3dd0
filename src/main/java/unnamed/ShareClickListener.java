/*
 * Handles clicks in a video player fragment. Kind 0 opens the current video's link, and kind 1
 * builds a share URL from the video id and passes it, with the fragment's activity, to shareText.
 * Both fetch the AppUtils helper through getMethods and stop when it is null. Both catch
 * Exception, so a failure in either path does not leave onClick.
 */
package unnamed;

import android.view.View;

import app.content.AppUtils;
import app.ui.base.BaseFragment;
import app.video.player.base.BaseVideoPlayerFragment;
import app.viewmodel.VideoViewModel;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public ShareClickListener(int i, Object obj) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Any failure while opening the link is ignored.
                try {
                    BaseFragment base = (BaseVideoPlayerFragment) this.fragment;
                    AppUtils appUtils = base.getMethods();
                    if (appUtils == null) {
                        return;
                    }
                    BaseVideoPlayerFragment player = (BaseVideoPlayerFragment) this.fragment;
                    VideoViewModel video = player.viewModel;
                    // With no view model, openUrl is still called, with a null link.
                    String link = null;
                    if (video != null) {
                        link = video.videoLink;
                    }
                    appUtils.openUrl(link);
                } catch (Exception ignored) {
                }
                return;
            case 1:
                // Any failure while sharing the video link is ignored.
                try {
                    StringBuilder builder = new StringBuilder().append("https://video-share.example/app-video?id=");
                    BaseVideoPlayerFragment player = (BaseVideoPlayerFragment) this.fragment;
                    VideoViewModel video = player.viewModel;
                    // With videoId 42 the id parameter ends in 42. With no view model,
                    // StringBuilder appends the text null instead.
                    String url = builder.append(video != null ? Integer.valueOf(video.videoId) : null).toString();
                    BaseFragment base = (BaseVideoPlayerFragment) this.fragment;
                    AppUtils appUtils = base.getMethods();
                    // The URL is built before this check, so when the helper is missing it is
                    // dropped and nothing is shared.
                    if (appUtils == null) {
                        return;
                    }
                    BaseVideoPlayerFragment target = (BaseVideoPlayerFragment) this.fragment;
                    // getActivity returns null when the fragment is not attached to an activity.
                    appUtils.shareText(target.getActivity(), url);
                } catch (Exception ignored) {
                }
                return;
            default:
                throw null;
        }
    }
}
