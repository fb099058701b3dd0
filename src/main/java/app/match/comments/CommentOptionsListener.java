/*
 * Handles a choice in a comment's options list dialog by comparing the chosen item's text with
 * localized strings. Edit opens an input dialog prefilled with the comment, delete and report each
 * open a confirmation dialog, copy puts the text on the clipboard and shows a toast, and no simply
 * closes. Every matched branch first dismisses the options dialog. The adapter supplies the
 * context, comment list, fragment owner and confirm helper, and the captured position selects the
 * comment.
 */
package app.match.comments;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.log.LogHub;
import app.util.ToastHelper;

import melvitro.shoot.yalla.com.melvitro.R;

public final class CommentOptionsListener implements listdialog.ListDialogItemClickListener {
    public final CommentsAdapter adapter;
    public final List items;
    public final listdialog.ListDialog dialog;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public CommentOptionsListener(CommentsAdapter adapter, List items, listdialog.ListDialog dialog, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.items = items;
        this.dialog = dialog;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(int selectedIndex) {
        CommentsAdapter adapter = this.adapter;
        List optionItems = this.items;
        listdialog.ListDialog commentOptionsDialog = this.dialog;
        int adapterPosition = this.position;
        RecyclerView.ViewHolder viewHolder = this.holder;
        try {
            LogHub.info("Selected Item: " + selectedIndex);
            // Options are told apart by their displayed text, not by index, so the item texts must
            // equal these string resources exactly. If no text matches, nothing runs and the
            // options dialog stays open.
            if (((listdialog.ListDialogItem) optionItems.get(selectedIndex)).text.equals(adapter.context.getResources().getString(R.string.edit_message).toString())) {
                commentOptionsDialog.dismiss();
                    listdialog.ListDialog editCommentDialog = new listdialog.ListDialog(adapter.context);
                    editCommentDialog.title = adapter.context.getResources().getString(R.string.edit_message).toString();
                    editCommentDialog.titleColor = R.color.black;
                    editCommentDialog.backgroundColor = R.color.post_comment_font_color;
                    // The edit dialog's text direction follows the imageLoader's Arabic check.
                    editCommentDialog.rightToLeft = adapter.imageLoader.isArabic();
                    String commentText = adapter.comments.get(adapterPosition).getText();
                    // The edit action receives this dialog so it can dismiss it after applying the
                    // new text to the server, the list and the row.
                    CommentEditAction editAction = new CommentEditAction(adapter, adapterPosition, editCommentDialog, viewHolder);
                    editCommentDialog.type = 2;
                    editCommentDialog.inputListener = editAction;
                    editCommentDialog.inputText = commentText;
                    editCommentDialog.show(adapter.owner, listdialog.ListDialog.TAG);
            } else if (((listdialog.ListDialogItem) optionItems.get(selectedIndex)).text.equals(adapter.context.getResources().getText(R.string.delete_message).toString())) {
                commentOptionsDialog.dismiss();
                CommentDeleteListener deleteCommentListener = new CommentDeleteListener(adapter, adapterPosition);
                DismissDialogClickListener dismissListener = new DismissDialogClickListener(adapter);
                    // Nothing is deleted here. CommentDeleteListener performs the deletion only
                    // when the confirm button of this second dialog is pressed.
                    adapter.showConfirmDialog(adapter.context.getResources().getText(R.string.delete_message).toString(), adapter.context.getResources().getString(R.string.delete_message_alert), adapter.context.getResources().getString(R.string.delete_message), deleteCommentListener, adapter.context.getResources().getString(R.string.no), dismissListener);

            } else if (((listdialog.ListDialogItem) optionItems.get(selectedIndex)).text.equals(adapter.context.getResources().getText(R.string.app_report_title).toString())) {
                commentOptionsDialog.dismiss();
                ReportCommentClickListener reportCommentListener = new ReportCommentClickListener(adapter, adapterPosition);
                CancelDialogClickListener cancelListener = new CancelDialogClickListener(adapter);
                    // Reporting likewise waits for confirmation: the report listener gets the
                    // adapter and position and runs only from the confirm button.
                    adapter.showConfirmDialog(adapter.context.getResources().getText(R.string.app_report_title).toString(), adapter.context.getResources().getString(R.string.report_message_alert), adapter.context.getResources().getString(R.string.app_report_title), reportCommentListener, adapter.context.getResources().getString(R.string.no), cancelListener);

            } else if (((listdialog.ListDialogItem) optionItems.get(selectedIndex)).text.equals(adapter.context.getResources().getText(R.string.copy_to_clipboard).toString())) {
                commentOptionsDialog.dismiss();
                    // The boolean returned by copyToClipboard decides between the success toast
                    // and the error toast.
                    boolean copySuccess = adapter.repository.copyToClipboard(adapter.comments.get(adapterPosition).getText(), false);
                    if (copySuccess) {
                        ToastHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.clipboard_copy_successful), 1);
                    } else {
                        ToastHelper.showToast(adapter.context, adapter.context.getResources().getString(R.string.clipboard_copy_error), 1);
                    }


            } else if (((listdialog.ListDialogItem) optionItems.get(selectedIndex)).text.equals(adapter.context.getResources().getText(R.string.no).toString())) {
                commentOptionsDialog.dismiss();
            }

        } catch (Exception e) {

        }
    }
}
