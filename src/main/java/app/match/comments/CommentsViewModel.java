/*
 * Holds the comment screen's data: three LiveData holders for comment lists and action results,
 * plus the preferences, network and utility objects passed in. All holders start empty, so
 * observers can attach before anything is posted. Nothing in this class posts values.
 */
package app.match.comments;

import java.util.List;

import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.firebase.ApiRepository;
import androidx.lifecycle.MutableLiveData;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;
import app.newsdetail.ui.reaction.ReactionRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public final class CommentsViewModel extends ReactionRepository {
   public MutableLiveData<Resource<ResultModelBase<Object>>> commentAction;
   public MutableLiveData<Resource<ResultModelBase<List<CommentObject>>>> comments;
   public MutableLiveData<Resource<ResultModelBase<List<CommentObject>>>> commentList;
   public AppUtils methods;
   public ApiRepository networkHelper;
   public AppPreferences sharedPreferences;

   public CommentsViewModel(AppPreferences sharedPreferencesHelper, ApiRepository networkHelper, TeamRepository databaseHelper, AppUtils methods) {
      // The parent takes preferences, database, then network, an order that differs from this
      // constructor's parameters.
      super(sharedPreferencesHelper, databaseHelper, networkHelper);
      this.sharedPreferences = sharedPreferencesHelper;
      this.networkHelper = networkHelper;
      this.methods = methods;
      this.comments = new MutableLiveData<>();
      new MutableLiveData<>();
      this.commentList = new MutableLiveData<>();
      this.commentAction = new MutableLiveData<>();
   }
}
