package app.di.factory;

public class LeagueDetailsInjectorFactoryProvider implements f0.a.a {
    public final AppComponent component;

    public LeagueDetailsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LeagueDetailsInjectorFactory(component, null);
    }
}
