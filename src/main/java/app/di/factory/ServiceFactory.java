/*
 * Provider whose every get call returns a new SearchTeamDetailInjectorFactory bound to the shared
 * AppComponent, with null as its second argument.
 */
package app.di.factory;

public class ServiceFactory implements javax.inject.Provider {

    public final AppComponent component;

    public ServiceFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SearchTeamDetailInjectorFactory(this.component, null);
    }
}
