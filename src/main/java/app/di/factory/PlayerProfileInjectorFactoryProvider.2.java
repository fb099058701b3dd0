package app.di.factory;

public class PlayerProfileInjectorFactoryProvider implements f0.a.a {
    public final AppComponent component;

    public PlayerProfileInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerProfileInjectorFactory(component, null);
    }
}
