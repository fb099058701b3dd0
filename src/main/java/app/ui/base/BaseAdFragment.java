package app.ui.base;

import android.content.Context;

import app.content.LocaleManager;

import javax.inject.Inject;

import x.s.x0;
import x.s.z0;

/**
 * Base class for injected fragments; asks the subclass for its view model when attached.
 */
public abstract class BaseAdFragment<T extends x0> extends a0.a.h.a  {


    @Inject
    public z0.a viewModelFactory;


    @Inject
    public LocaleManager baseComponent;


    /**
     * Runs on every attach, so createViewModel is called again on each reattach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The returned view model is discarded here; the subclass must keep its own reference.
        createViewModel();
    }

    public abstract T createViewModel();


    @Override
    public void onDetach() {
        super.onDetach();
    }



}
