/*
 * Click handler that only dismisses the tab fragment; it changes no sort order and triggers no
 * reload.
 */
package app.matches.list;

import android.view.View;

public final class ReloadClickListener implements android.view.View.OnClickListener {
    public final MatchesTabFragment fragment;

    public ReloadClickListener(MatchesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
