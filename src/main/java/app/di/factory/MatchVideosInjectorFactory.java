package app.di.factory;

import news.fragment.ui.NestedNewsFragment;
import news.fragment.ui.NewsPlaceholder;

public final class MatchVideosInjectorFactory implements a0.a.b {
    public final AppComponent component;

    public MatchVideosInjectorFactory(AppComponent component, AccessMarker mappingHolder) {
        this.component=component;
    }

    @Override
    public a0.a.c a(Object instance) {
        // Accepts only NestedNewsFragment instances; anything else throws ClassCastException.
        NestedNewsFragment mvvmView = (NestedNewsFragment) instance;
        mvvmView.getClass();
        // Each call creates a new NewsPlaceholder for the returned ViewBindingFactoryV.
        return new ViewBindingFactoryV(component,new NewsPlaceholder(), mvvmView);
    }
}
