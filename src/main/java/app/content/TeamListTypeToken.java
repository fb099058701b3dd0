/*
 * Gson type token for List<TeamObject> used by the all-teams import; the task argument is ignored.
 */
package app.content;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamListTypeToken extends com.google.gson.reflect.TypeToken<List<TeamObject>> {
    public TeamListTypeToken(AllTeamsLoadTask task) {
    }
}
