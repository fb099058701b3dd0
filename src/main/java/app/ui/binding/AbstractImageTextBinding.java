/*
 * Binding base that hands only the binding component, root view and observable field count to
 * ViewDataBinding; it stores no view fields, so subclasses keep their own references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;

public abstract class AbstractImageTextBinding extends ViewDataBinding {


    public AbstractImageTextBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , MyImageView imageView
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
