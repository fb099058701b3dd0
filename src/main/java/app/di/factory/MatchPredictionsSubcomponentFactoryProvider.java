/*
 * Supplies MatchPredictions2FragmentSubcomponentFactory instances bound to the stored
 * AppComponent.
 */
package app.di.factory;

public class MatchPredictionsSubcomponentFactoryProvider implements javax.inject.Provider {
    public final AppComponent component;

    public MatchPredictionsSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Builds a new factory on each call, passing null as the second constructor argument.
        return new MatchPredictions2FragmentSubcomponentFactory(component, null);
    }
}
