package app.di.factory;

public class PlayerInjectorFactoryProvider implements f0.a.a {
    public final AppComponent component;

    public PlayerInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PlayerInjectorFactory(component, null);
    }
}
