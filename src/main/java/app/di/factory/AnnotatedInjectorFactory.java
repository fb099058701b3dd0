/*
 * Turns a MainFragment2 into its injector. After a null check, each create call pairs the app
 * component with a new EmptyHolder module in a ContextAwareInjector.
 */
package app.di.factory;

import app.main.ui.EmptyHolder;
import app.main.ui.MainFragment2;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.di.providers.ModuleHolder;

public final class AnnotatedInjectorFactory implements AndroidInjector.Factory<MainFragment2>
{
    public final AppComponent component;

    public AnnotatedInjectorFactory(AppComponent component, ModuleHolder moduleHolder)
    {
        this.component = component;
    }

    @Override
    public AndroidInjector<MainFragment2> create(MainFragment2 instance)
    {
        // A null fragment fails here with NullPointerException.
        Objects.requireNonNull(instance);
        return new ContextAwareInjector(component, new EmptyHolder(), instance);
    }
}
