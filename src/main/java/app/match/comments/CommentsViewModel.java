package app.match.comments;

import java.util.List;

import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.firebase.DatabaseHelper;
import app.firebase.NetworkHelper;
import app.network.connectivity.Resource;
import app.newsdetail.ui.reaction.ReactionRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * Holds observable streams for comment actions and comment lists, plus the helpers shared with the
 * parent repository.
 */
public final class CommentsViewModel extends ReactionRepository {
   public x.s.i0_2<Resource<ResultModelBase<Object>>> commentAction;
   public x.s.i0_2<Resource<ResultModelBase<List<CommentObject>>>> comments;
   public x.s.i0_2<Resource<ResultModelBase<List<CommentObject>>>> commentList;
   public AppUtils methods;
   public NetworkHelper networkHelper;
   public AppPreferences sharedPreferences;

   public CommentsViewModel(AppPreferences sharedPreferencesHelper, NetworkHelper networkHelper, DatabaseHelper databaseHelper, AppUtils methods) {
      // The parent takes the database helper before the network helper, the reverse of this
      // constructor's order.
      super(sharedPreferencesHelper, databaseHelper, networkHelper);
      this.sharedPreferences = sharedPreferencesHelper;
      this.networkHelper = networkHelper;
      this.methods = methods;
      this.comments = new x.s.i0_2<>();
      new x.s.i0_2<>();
      this.commentList = new x.s.i0_2<>();
      this.commentAction = new x.s.i0_2<>();
   }
}
