/*
 * Returns a reference to the root of the default FirebaseDatabase, obtained again on each get()
 * call after the module null check.
 */
package app.di.providers;

import com.google.firebase.database.FirebaseDatabase;

public final class FirebaseDatabaseProvider implements javax.inject.Provider {
  public final FirebaseModule module;

  public FirebaseDatabaseProvider(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    module.getClass();
    return FirebaseDatabase.getInstance().getReference();
  }
}
