/*
 * Runs the YouTube load once a flag callback reports true. It derives the video id from the view
 * model's link, then creates and initializes a new player fragment with YouTubeFragment as its
 * listener. Finally it announces that player fragment on the default EventBus. A false flag does
 * nothing.
 */
package app.video.dailymotion;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import app.content.YoutubeHelper;
import app.feed.callbacks.FlagCallback;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayerObject;

public final class VideoLoadCallback implements FlagCallback {

	final YouTubeFragment fragment;

	public VideoLoadCallback(YouTubeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFlag(boolean flag) {
		if (flag) {

			fragment.removeShimmer();
			YoutubeHelper youtubeHelper = fragment.youtubeHelper;

			// strip the youtube host part so the helper's patterns can find the id
			Pattern p = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/");
			Matcher m = p.matcher(fragment.getViewModel().videoLink);

			String url = fragment.getViewModel().videoLink;

			// When the link has no known host prefix, it is matched against the helper patterns
			// unchanged.
			if (m.find()) {
				String removeGroup = m.group();
				url = url.replace(removeGroup, "");
			}

			String videoId = null;

			// Patterns are tried in order, and group 1 of the first match becomes the id; with no
			// match the id stays null.
			for (String pattern : youtubeHelper.patterns) {
				Matcher matcher = Pattern.compile(pattern).matcher(url);

				if (matcher.find()) {
					videoId = matcher.group(1);
					break;
				}
			}

			// Set before initialize, because onInitializationSuccess passes youtubeId to
			// loadVideo.
			fragment.youtubeId = videoId;

			if (fragment.getViewModel().videoTitle != null && !fragment.getViewModel().videoTitle.equals("")) {
				fragment.showErrorMessage();
			}

			fragment.getViewModel().playerFragment = YouTubePlayerSupportFragmentX.newInstance();
			YouTubePlayerSupportFragmentX playerFragment = fragment.getViewModel().playerFragment;
			Context context = fragment.getContext();
			Resources resources;
			String string;
			// Without a context or resources, the string passed to initialize is null.
			if (context != null && (resources = context.getResources()) != null) {
				string = resources.getString(2131952435);
			} else {
				string = null;
			}
			playerFragment.initialize(string, fragment);

			EventBus.getDefault().post(new MessageOpenVideoPlayer(new MessageOpenVideoPlayerObject(fragment.getViewModel().playerFragment, null, 1, true)));

		}
	}
}
