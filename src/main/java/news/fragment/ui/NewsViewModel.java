/*
 * Holds the state for loading news: slots for two Retrofit calls, a LiveData that publishes
 * results wrapped in Resource, and the remote and local sources. The class extends no base type.
 * The constructor stores both sources and creates an empty LiveData, while both call fields start
 * null.
 */
package news.fragment.ui;

import java.util.List;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class NewsViewModel{
    public Call<ResultModelBase<List<NewsObject>>> latestNewsCall;
    public Call<ResultModelBase<List<NewsObject>>> itemNewsCall;

    public MutableLiveData<Resource<ResultModelBase<List<NewsObject>>>> resultLiveData;
    public ApiRepository remoteSource;
    public AppPreferences localSource;

   public NewsViewModel(ApiRepository remoteSource, AppPreferences localSource) {
       this.remoteSource = remoteSource;
       this.localSource = localSource;
       this.resultLiveData = new MutableLiveData<>();
   }


}
