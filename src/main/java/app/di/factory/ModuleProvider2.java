/*
 * Returns a new PlayerProfileOrderFactory on each get, built from the stored AppComponent with
 * null as its second argument.
 */
package app.di.factory;

public class ModuleProvider2 implements javax.inject.Provider {
    public final AppComponent component;

    public ModuleProvider2(final AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public Object get() {
        return new PlayerProfileOrderFactory(component, null);
    }
}
