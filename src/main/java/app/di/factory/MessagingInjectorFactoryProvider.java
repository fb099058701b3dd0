package app.di.factory;

public class MessagingInjectorFactoryProvider implements f0.a.a {
    public final AppComponent component;

    public MessagingInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MessagingInjectorFactory(component, null);
    }
}
