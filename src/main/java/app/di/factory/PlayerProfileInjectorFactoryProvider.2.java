package app.di.factory;

public class PlayerProfileInjectorFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public PlayerProfileInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerProfileInjectorFactory(component, null);
    }
}
