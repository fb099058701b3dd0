package app.match.comments;

import android.view.View;

import app.firebase.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

/**
 * Clears the saved hide flag so comments stay visible later, then shows the views, hides the
 * button's bar and reloads with loadData(false).
 */
public final class ShowCommentsClickListener implements View.OnClickListener {
   public final CommentFragmentHelper helper;

   public ShowCommentsClickListener(CommentFragmentHelper helper) {
      this.helper = helper;
   }

   @Override
   public void onClick(View view) {
      AppPreferences preferences = this.helper.viewModel.repository.sharedPreferences;
      preferences.editor.putBoolean("hideComments", false);
      preferences.editor.commit();
      this.helper.showCommentViews();
      ((View) view.getParent()).setVisibility(View.GONE);
      this.helper.loadData(false);
   }
}
