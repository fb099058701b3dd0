/*
 * Each get() returns a new StatisticsFragmentFactory over the held AppComponent, passing null as
 * its second constructor argument.
 */
package app.di.factory;

public class StatisticsFragmentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public StatisticsFragmentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new StatisticsFragmentFactory(component, null);
    }
}
