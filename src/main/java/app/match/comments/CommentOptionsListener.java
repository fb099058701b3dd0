package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.log.LogHub;
import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;

/**
 * Handles a choice from the comment options dialog by comparing the chosen item's label with
 * string resources. The labels used to build the items must match exactly.
 */
public final class CommentOptionsListener implements r.c.a.g {
    public final CommentsAdapter adapter;
    public final List items;
    public final r.c.a.c dialog;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public CommentOptionsListener(CommentsAdapter adapter, List items, r.c.a.c dialog, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.items = items;
        this.dialog = dialog;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void a(int selectedIndex) {
        CommentsAdapter adapter = this.adapter;
        List optionItems = this.items;
        x.p.c.q commentOptionsDialog = this.dialog;
        int adapterPosition = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Anything thrown here is dropped without feedback, for example an index out of range or a
        // failed cast.
        try {
            LogHub.info("Selected Item: " + selectedIndex);
            // The option is identified by text, not by index. If a label differs from its
            // resource, the choice matches no branch and nothing happens.
            if (((r.c.a.f) optionItems.get(selectedIndex)).a.equals(adapter.context.getResources().getString(R.string.edit_message).toString())) {
                // Every matched branch calls n(false, false) on the options dialog before acting.
                commentOptionsDialog.n(false, false);
                    r.c.a.c editCommentDialog = new r.c.a.c(adapter.context);
                    editCommentDialog.y = adapter.context.getResources().getString(R.string.edit_message).toString();
                    editCommentDialog.z = R.color.black;
                    editCommentDialog.C = R.color.post_comment_font_color;
                    editCommentDialog.G = adapter.imageLoader.getStyle();
                    // The text is read by the position captured when the options were opened, not
                    // by the holder's current position.
                    String commentText = adapter.comments.get(adapterPosition).getText();
                    CommentEditAction editAction = new CommentEditAction(adapter, adapterPosition, editCommentDialog, viewHolder);
                    editCommentDialog.E = 2;
                    editCommentDialog.H = editAction;
                    editCommentDialog.P = commentText;
                    editCommentDialog.u(adapter.owner, r.c.a.c.Q);
            } else if (((r.c.a.f) optionItems.get(selectedIndex)).a.equals(adapter.context.getResources().getText(R.string.delete_message).toString())) {
                commentOptionsDialog.n(false, false);
                CommentDeleteListener deleteCommentListener = new CommentDeleteListener(adapter, adapterPosition);
                DismissDialogClickListener dismissListener = new DismissDialogClickListener(adapter);
                    // Only the confirm button deletes. The "no" button gets a listener that holds
                    // just the adapter.
                    adapter.showConfirmDialog(adapter.context.getResources().getText(R.string.delete_message).toString(), adapter.context.getResources().getString(R.string.delete_message_alert), adapter.context.getResources().getString(R.string.delete_message), deleteCommentListener, adapter.context.getResources().getString(R.string.no), dismissListener);

            } else if (((r.c.a.f) optionItems.get(selectedIndex)).a.equals(adapter.context.getResources().getText(R.string.app_report_title).toString())) {
                commentOptionsDialog.n(false, false);
                ReportCommentClickListener reportCommentListener = new ReportCommentClickListener(adapter, adapterPosition);
                CancelDialogClickListener cancelListener = new CancelDialogClickListener(adapter);
                    // The report follows the same confirm pattern as delete. Only the confirm
                    // button acts on the comment at the captured position.
                    adapter.showConfirmDialog(adapter.context.getResources().getText(R.string.app_report_title).toString(), adapter.context.getResources().getString(R.string.report_message_alert), adapter.context.getResources().getString(R.string.app_report_title), reportCommentListener, adapter.context.getResources().getString(R.string.no), cancelListener);

            } else if (((r.c.a.f) optionItems.get(selectedIndex)).a.equals(adapter.context.getResources().getText(R.string.copy_to_clipboard).toString())) {
                commentOptionsDialog.n(false, false);
                    // The copy result decides which toast is shown. Both toasts pass 1 as the
                    // duration argument.
                    boolean copySuccess = adapter.repository.copyToClipboard(adapter.comments.get(adapterPosition).getText(), false);
                    if (copySuccess) {
                        ToastHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.clipboard_copy_successful), 1);
                    } else {
                        ToastHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.clipboard_copy_error), 1);
                    }


            } else if (((r.c.a.f) optionItems.get(selectedIndex)).a.equals(adapter.context.getResources().getText(R.string.no).toString())) {
                // Choosing "no" only calls n(false, false) on the options dialog and does nothing
                // else.
                commentOptionsDialog.n(false, false);
            }

        } catch (Exception e) {

        }
    }
}
