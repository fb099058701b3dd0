/*
 * View model for the detail screen. It holds the news request result and inherits reaction storage
 * from ReactionRepository, whose constructor receives the preferences, team and API repositories.
 */
package app.news.detail;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;
import app.newsdetail.ui.reaction.ReactionRepository;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

//view model for news details fragment
public class NewsViewModel extends ReactionRepository {

    /**
     * Created without a value, so observers get nothing until a result is posted.
     */
    public MutableLiveData<Resource<ResultModelBase<List<NewsObject>>>> results = new MutableLiveData<>();


    public NewsViewModel(TeamRepository teamRepository,
                         FirebaseHelper firebaseHelper,
                         ApiRepository apiRepository, AppPreferences appPreferences) {
        super(appPreferences,teamRepository,apiRepository);
    }
}
