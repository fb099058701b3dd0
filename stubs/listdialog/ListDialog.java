/*
 * Stand-in for an unidentified list/input dialog library that the app calls under obfuscated names
 * (r.c.a.c, r.c.a.f, r.c.a.g); no registry serves it, so its names here are chosen from its use.
 * A DialogFragment that shows a title, an optional message and either a list of coloured items
 * (type 1, each tap goes to itemClickListener with its position) or a text field with a send
 * button (type 2, the text goes to inputListener).
 */
package listdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends DialogFragment {
    public static final String TAG = "ListDialog";

    public static final int TYPE_LIST = 1;
    public static final int TYPE_INPUT = 2;

    public final Context context;
    public String title;
    public int titleColor;
    public String message;
    public int messageColor;
    public int backgroundColor;
    public boolean rightToLeft;
    public int type = TYPE_LIST;
    public List<ListDialogItem> items = new ArrayList<>();
    public ListDialogItemClickListener itemClickListener;
    public ListDialogInputListener inputListener;
    public String inputText;

    public ListDialog(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context c = requireContext();
        LinearLayout content = new LinearLayout(c);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 48, 48, 48);
        content.setLayoutDirection(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (backgroundColor != 0) {
            content.setBackgroundColor(ContextCompat.getColor(c, backgroundColor));
        }
        content.addView(text(c, title, titleColor));
        if (message != null) {
            content.addView(text(c, message, messageColor));
        }
        if (type == TYPE_INPUT) {
            EditText field = new EditText(c);
            field.setText(inputText);
            content.addView(field);
            Button send = new Button(c);
            send.setText(android.R.string.ok);
            send.setOnClickListener(v -> {
                if (inputListener != null) {
                    inputListener.onInput(field.getText().toString());
                }
            });
            content.addView(send);
        } else {
            for (int i = 0; i < items.size(); i++) {
                int position = i;
                TextView row = text(c, items.get(i).text, items.get(i).color);
                row.setPadding(0, 32, 0, 32);
                row.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                content.addView(row);
            }
        }
        AppCompatDialog dialog = new AppCompatDialog(c);
        dialog.setContentView(content);
        return dialog;
    }

    private static TextView text(Context c, String value, int color) {
        TextView view = new TextView(c);
        view.setText(value);
        if (color != 0) {
            view.setTextColor(ContextCompat.getColor(c, color));
        }
        return view;
    }
}
