/*
 * Dialog fragment base whose fields are injected by DaggerDialogFragment during super.onAttach.
 * createViewModel is called right after that, so subclasses can already use viewModelFactory and
 * baseComponent there.
 */
package app.ui.base;

import android.content.Context;

import app.content.LocaleManager;

import javax.inject.Inject;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerDialogFragment;

/**
 * Base class for injected fragments; asks the subclass for its view model when attached.
 */
public abstract class BaseAdFragment<T extends ViewModel> extends DaggerDialogFragment  {


    @Inject
    public ViewModelProvider.Factory viewModelFactory;


    @Inject
    public LocaleManager baseComponent;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The returned view model is discarded, so a subclass must store it itself.
        createViewModel();
    }

    public abstract T createViewModel();


    @Override
    public void onDetach() {
        super.onDetach();
    }



}
