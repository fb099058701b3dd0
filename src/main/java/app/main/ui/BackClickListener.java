/*
 * Forwards a tap to the host activity's back handling. A null activity throws inside the try, and
 * the tap is then ignored.
 */
package app.main.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final MainFragment2 fragment;

    public BackClickListener(MainFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            this.fragment.getActivity().onBackPressed();
        } catch (Exception ignored) {
        }

    }
}
