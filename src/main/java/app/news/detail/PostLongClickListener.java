/*
 * Copies the current news item to the clipboard on a long press. The copied text is the title, a
 * fixed run of characters on its own line, a blank line, and the post body turned from HTML into
 * plain text. A toast then reports whether the copy succeeded.
 */
package app.news.detail;

import android.text.Html;
import android.text.Spannable;
import android.view.View;
import android.widget.Toast;

import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;

public final class PostLongClickListener
        implements View.OnLongClickListener {

    public final NewsDetailFragment detailsFragment;

    @Override
    public final boolean onLongClick(View view) {
        // Does nothing while the fragment is detached, because the toasts and string resources
        // need its context.
        if (this.detailsFragment.getContext() != null) {
            // Html.fromHtml parses the stored HTML into styled text, and only its plain string
            // form goes into the clip.
            Spannable spanned = (Spannable) Html.fromHtml(this.detailsFragment.viewModel.news.getPostDetails());
            // Marks the details web view with a tag string before the copy, so other code can
            // check the tag.
            this.detailsFragment.detailsWebView.setTag("textLongClicked");
            // The boolean returned by copyToClipboard selects the toast: a success message when
            // true, and a no-content message when false.
            if (this.detailsFragment.appUtils.copyToClipboard(this.detailsFragment.titleView.getText().toString() + "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n\n" + spanned.toString(), true)) {
                ToastHelper.showToast(
                        this.detailsFragment.getContext(),
                        this.detailsFragment.getContext().getResources().getString(R.string.news_copied_to_clipboard),
                        Toast.LENGTH_LONG
                );
            } else {
                ToastHelper.showToast(
                        this.detailsFragment.getContext(),
                        this.detailsFragment.getContext().getResources().getString(R.string.no_content_to_copy),
                        Toast.LENGTH_LONG
                );
            }
        }
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view may still run.
        return false;
    }

    public PostLongClickListener(NewsDetailFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }
}
