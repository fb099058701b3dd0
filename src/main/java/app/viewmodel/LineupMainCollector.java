package app.viewmodel;

import app.network.connectivity.Resource;

public final class LineupMainCollector implements i0.a.f2.c {

    public final LineupLoader viewModel;

    public LineupMainCollector(LineupLoader preViewModel) {
        this.viewModel = preViewModel;
    }

    /**
     * Logs each emitted resource and passes it unchanged to lineupData. No loading flag is changed
     * here.
     */
    @Override
    public Object a(Object value, h0.r.g continuation) {
        Resource resource = (Resource) value;
        timber.log.Timber.d("getLineupMain: " + resource);
        viewModel.viewModel.lineupData.j(resource);
        return h0.o.a;
    }
}
