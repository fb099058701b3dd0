/*
 * Receives each Resource emitted by a lineup flow, logs it and posts it to lineupData on the
 * loader's view model; a value of any other type fails the cast with ClassCastException.
 */
package app.viewmodel;

import app.network.connectivity.Resource;

public final class LineupMainCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final LineupLoader viewModel;

    public LineupMainCollector(LineupLoader preViewModel) {
        this.viewModel = preViewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Resource resource = (Resource) value;
        timber.log.Timber.d("getLineupMain: " + resource);
        viewModel.viewModel.lineupData.postValue(resource);
        return kotlin.Unit.INSTANCE;
    }
}
