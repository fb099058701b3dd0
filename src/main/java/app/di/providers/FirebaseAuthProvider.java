/*
 * Returns the default FirebaseAuth instance after null-checking the module.
 */
package app.di.providers;

import com.google.firebase.auth.FirebaseAuth;
import dagger.internal.Preconditions;

public final class FirebaseAuthProvider implements javax.inject.Provider {
  public final FirebaseModule module;

  public FirebaseAuthProvider(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    module.getClass();
    FirebaseAuth instance = FirebaseAuth.getInstance();
    // checkNotNullFromProvides throws if getInstance() yields null instead of passing the null on.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
