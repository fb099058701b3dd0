/*
 * Observes a team-list resource once: on its first change it removes itself from
 * source.owner.source, so later emissions no longer reach it. The delivered value is ignored.
 */
package app.content;

import java.util.List;

import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class ResultObserver implements androidx.lifecycle.Observer<Resource<ResultModelBase<List<TeamObject>>>> {
    public final MergeTeamsTask source;

    public ResultObserver(MergeTeamsTask source) {
        this.source = source;
    }

    @Override
    public void onChanged(Resource<ResultModelBase<List<TeamObject>>> it) {
        source.owner.source.removeObserver(this);
    }
}
