/*
 * A ViewModelProvider factory that always hands back the single instance it was built with. create
 * returns it when the requested class is the instance's class or a supertype, and throws
 * IllegalArgumentException otherwise.
 */
package app.content;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SingleInstanceFactory<V> implements ViewModelProvider.Factory {
    public V instance;

    public SingleInstanceFactory(V instance) {
        this.instance = instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(instance.getClass())) {
            return (T) instance;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
