/*
 * Gson type token capturing VideoObject, so it can be given to Gson to deserialize JSON into that
 * type. The activity constructor argument is not kept.
 */
package app.matches.goalcomment.listeners;

import androidx.annotation.NonNull;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;

public class GoalVideoTypeToken extends com.google.gson.reflect.TypeToken<VideoObject> {
    public GoalVideoTypeToken(@NonNull GoalCommentActivity activity) {
    }
}
