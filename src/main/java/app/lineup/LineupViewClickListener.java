package app.lineup;

import android.view.View;

import h0.t.c.m;

public final class LineupViewClickListener implements LineupClickListener {
    @Override
    public void onViewClicked(View item) {
        m.e(item, "view");
    }
}
