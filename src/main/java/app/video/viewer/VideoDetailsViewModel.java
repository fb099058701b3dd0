/*
 * Reaction repository extended with two MutableLiveData holders, one for video-details resources
 * and one for a plain string; it adds no methods, so callers post to and observe these fields
 * directly.
 */
package app.video.viewer;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;
import app.newsdetail.ui.reaction.ReactionRepository;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;

public class VideoDetailsViewModel extends ReactionRepository  {
    /**
     * Both fields are public and non-final, so each holder can be replaced as well as posted to;
     * each starts with no value until one is set.
     */
    public MutableLiveData<Resource<ResultModelBase<List<VideoObject>>>> videoLiveData = new MutableLiveData<>();
    public MutableLiveData<String> embeddableLiveData = new MutableLiveData<>();


    public VideoDetailsViewModel(final AppPreferences preferences, final TeamRepository teamRepository, final ApiRepository repository) {
        // All three dependencies go straight to ReactionRepository; nothing else is initialised
        // here.
        super(preferences, teamRepository, repository);

    }

}
