/*
 * Injects a ChoiceFragment through the dialog-fragment base injector. It then sets the base
 * component and rtlHelper from dataHelperProvider, a factory around a new PlaceholderViewModel,
 * and contentModel from contentModelProvider.
 */
package app.di.factory;

import app.viewmodel.PlaceholderViewModel;
import app.content.SingleInstanceFactory;
import app.screens.main.listeners.ChoiceFragment;
import app.screens.main.listeners.EmptyMarker;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

public final class TeamDetailMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyMarker helper;

    public TeamDetailMembersInjector(AppComponent component, EmptyMarker helper, ChoiceFragment instance){
        this.component = component;
        this.helper = helper;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException unless arg is a ChoiceFragment.
        final ChoiceFragment instance = (ChoiceFragment) arg;

        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.baseComponent = component.dataHelperProvider.get();
        // PlaceholderViewModel takes no arguments, so nothing from the component reaches this view
        // model.
        instance.viewModelFactory = new SingleInstanceFactory<>(new PlaceholderViewModel());
        instance.rtlHelper = component.dataHelperProvider.get();
        component.methodsProvider.get();
        instance.contentModel = component.contentModelProvider.get();

    }
}
