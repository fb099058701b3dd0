/*
 * Returns a new ReservedHolder2 on every get call, and first throws NullPointerException if the
 * held AppModule2 is null.
 */
package app.di.providers;

import app.content.ReservedHolder2;
import java.util.Objects;

public final class SimpleServiceProvider implements javax.inject.Provider {

    public final AppModule2 module;

    public SimpleServiceProvider(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Objects.requireNonNull(module);
        return new ReservedHolder2();
    }
}
