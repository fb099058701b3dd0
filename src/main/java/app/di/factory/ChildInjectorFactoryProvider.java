package app.di.factory;

public class ChildInjectorFactoryProvider implements f0.a.a {
    public final AppComponent component;

    public ChildInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Returns a new ChildInjectorFactory on every call; nothing is cached.
        return new ChildInjectorFactory(component,null);
    }
}
