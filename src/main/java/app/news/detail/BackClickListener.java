/*
 * Click handler that sends a tap to the host activity's back handling, so the detail fragment
 * closes the way the system back key would.
 */
package app.news.detail;

import android.view.View;

//click listener for back button in this fragment
public class BackClickListener implements View.OnClickListener {

    public final NewsDetailFragment fragment;

    public BackClickListener(NewsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity() is null once the fragment is detached, so a late tap lands in the catch.
        try {
            fragment.getActivity().onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
