/*
 * Abstract observer type for team-list results that declares nothing of its own, leaving onChanged
 * to subclasses.
 */
package app.content;

import java.util.List;

import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public abstract class TeamsResultObserverBase implements androidx.lifecycle.Observer<Resource<ResultModelBase<List<TeamObject>>>> {

}
