/*
 * Gson type token that captures TeamObject, so Gson knows the target type when deserialising.
 */
package app.teams.profile;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamTypeToken extends com.google.gson.reflect.TypeToken<TeamObject> {
}
