/*
 * Caches the views of a timeline row that shows a title, two circular progress indicators, a
 * container and a button strip. They are found once per holder so binding can set values on
 * recycled rows directly.
 */
package app.matches.timeline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import melvitro.shoot.yalla.com.melvitro.R;

public class ProgressViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public View container;
    /**
     * A holder reused for another item keeps the indicators' last values until the binding code
     * sets them again.
     */
    public CircularProgressIndicator firstProgress , secondProgress;
    public TextView titleText;
    public LinearLayout buttonLayout;

    public ProgressViewHolder(View view){

        super(view);

        // findViewById returns null for an id that is absent from the inflated layout, so any of
        // these fields can be null if the holder is built on a different layout.
        container = view.findViewById(R.id.holder_progress_container);
        firstProgress = view.findViewById(R.id.holder_progress_first);
        secondProgress = view.findViewById(R.id.holder_progress_second);
        titleText = view.findViewById(R.id.holder_progress_title);

        buttonLayout = view.findViewById(R.id.holder_progress_buttons_layout);

    }


    @Override
    public void onClick(View view) {

    }
}
