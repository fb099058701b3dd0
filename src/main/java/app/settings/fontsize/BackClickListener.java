/*
 * Click handler that sends the host activity a back press; it does nothing while the fragment is
 * detached and swallows any exception the back press throws.
 */
package app.settings.fontsize;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final FontSizeSettingFragment fragment;

    @Override
    public final void onClick(View v) {
        android.app.Activity activity = fragment.getActivity();
        if (activity == null) return;
        try {
            fragment.requireActivity().onBackPressed();
        } catch (Exception ignored) {
        }
    }

    public BackClickListener(FontSizeSettingFragment fragment) {
        this.fragment = fragment;
    }

}
