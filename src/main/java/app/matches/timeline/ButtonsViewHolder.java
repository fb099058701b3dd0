/*
 * Holds the two buttons of a RecyclerView row, found once when the holder is created so binding
 * code can reach them directly on every reuse.
 */
package app.matches.timeline;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.R;

public class ButtonsViewHolder extends RecyclerView.ViewHolder {
    public Button firstButton, secondButton;

    public ButtonsViewHolder(View view){
        super(view);
        LinearLayout buttonLayout = view.findViewById(R.id.holder_buttons_layout);
        firstButton = view.findViewById(R.id.holder_buttons_btn_first);
        secondButton = view.findViewById(R.id.holder_buttons_btn_second);
    }
}
