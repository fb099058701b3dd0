/*
 * Provider that returns a new ReservedHolder on every get call and has no dependencies.
 */
package app.di.providers;

import app.content.ReservedHolder;

public final class EmptyStoreProvider implements javax.inject.Provider {

    @Override
    public Object get() {
        return new ReservedHolder();
    }
}
