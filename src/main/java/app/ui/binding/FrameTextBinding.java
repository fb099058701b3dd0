/*
 * Abstract data binding that exposes a FrameLayout and a TextView from its layout. inflate goes
 * through inflateInternal with the default binding component, and FrameWithTextBinding fills in
 * the views and the rebinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class FrameTextBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final FrameLayout frame;
    public final TextView label;


    /**
     * Subclasses pass in the frame and label they have already taken from their mapped binding
     * array.
     */
    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frame, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.label = label;
    }

    /**
     * Inflates fragment_lineup_formation and returns its binding.
     */
    public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_lineup_formation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
