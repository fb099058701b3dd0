package app.di.factory;

public class DetailProvider implements f0.a.a {
    public final AppComponent component;

    public DetailProvider(AppComponent appComponent) {
        component = appComponent;
    }

    @Override
    public Object get() {
        // Returns a new MatchDetailsInjectorFactory on every get(). Nothing is cached.
        return new MatchDetailsInjectorFactory(component, null);
    }
}
