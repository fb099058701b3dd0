/*
 * Base binding for a row holding two circular progress indicators, a linear layout, a relative
 * layout and a title text. A subclass takes the views from its inflated layout and passes them to
 * the constructor, which stores five of them as final fields. There is no inflate method, so
 * instances come only from a subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCircularProgressBinding extends ViewDataBinding {


    @NonNull
    public final antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator firstIndicator;

    @NonNull
    public final antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator secondIndicator;

    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final android.widget.TextView titleText;

    public AbstractCircularProgressBinding(Object bindingComponent, View root, int localFieldCount
            , antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator firstIndicator
            , antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator secondIndicator
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.LinearLayout linearLayout
            , android.widget.RelativeLayout relativeLayout
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // The fields are final, so each reference stays fixed for the life of the binding.
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.titleText = titleText;
    }



}
