package app.teams.profile;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

/**
 * Empty subclass that fixes the type argument to TeamObject.
 */
public class TeamTypeToken extends r.i.e.g0.a<TeamObject> {
}
