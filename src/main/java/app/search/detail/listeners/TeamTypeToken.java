/*
 * Gives Gson a subclass that carries the generic type TeamObject, for reading JSON into that
 * model.
 */
package app.search.detail.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

// Subclass that records TeamObject as its type argument.
public class TeamTypeToken extends com.google.gson.reflect.TypeToken<TeamObject> {

    public TeamTypeToken(SearchSelectedTeamDetailFragment fragment) {
        // TypeToken's protected constructor captures TeamObject from this class's generic
        // superclass.
        super();
    }
}
