/*
 * Click handler that logs the view model's videoLink, opens it through the fragment's AppUtils
 * helper, then dismisses the error snackbar; a null view model passes null as the link.
 */
package app.video.player.base;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.content.AppUtils;

/**
 * Opens the view model's videoLink through the fragment's helper, then calls c(3) on the error
 * snackbar if one exists.
 */
public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Any exception from logging, opening or dismissing is swallowed, so if openUrl throws,
        // the snackbar is left showing.
        try {
            timber.log.Timber.d(
                    this.fragment.viewModel != null
                            ? this.fragment.viewModel.videoLink
                            : null);


            AppUtils methods = fragment.getMethods();
            // With no helper, nothing is opened, but the snackbar is still dismissed.
            if (methods != null) {
                methods.openUrl(
                        fragment.viewModel != null
                                ? fragment.viewModel.videoLink
                                : null
                );
            }

            BaseTransientBottomBar baseTransientBottomBar =
                    fragment.errorSnackbar;
            if (baseTransientBottomBar != null)
                baseTransientBottomBar.dismiss();

        } catch (Exception ignored) {
        }

    }

    public DismissClickListener(BaseVideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseVideoPlayerFragment fragment;
}
