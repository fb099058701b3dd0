package app.di.providers;

import android.text.TextUtils;

public final class FirebaseDatabaseProvider implements javax.inject.Provider {
  public final FirebaseModule module;

  public FirebaseDatabaseProvider(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    module.getClass();
    r.i.d.n firebaseApp = r.i.d.n.d();
    firebaseApp.b();
    String databaseUrl = firebaseApp.c.c;
    // Without a configured URL, derive the default one from the project id
    if (databaseUrl == null) {
      firebaseApp.b();
      if (firebaseApp.c.g == null) {
        throw new r.i.d.z.f("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
      }
      StringBuilder builder = new StringBuilder().append("https://");
      firebaseApp.b();
      databaseUrl = r.c.c.a.a.A(builder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
    }
    r.i.d.z.j database;
    synchronized (r.i.d.z.j.class) {
      if (TextUtils.isEmpty(databaseUrl)) {
        throw new r.i.d.z.f("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
      }
      r.i.b.d.d.j.j(firebaseApp, "Provided FirebaseApp must not be null.");
      firebaseApp.b();
      r.i.d.z.k component = firebaseApp.d_2.a(r.i.d.z.k.class);
      r.i.b.d.d.j.j(component, "Firebase Database component is not present.");
      r.i.d.z.v.q1.l parsedUrl = r.i.d.z.v.q1.t.b(databaseUrl);
      // A URL with a path such as .../scores is rejected; it must name the database root.
      if (!parsedUrl.b.isEmpty()) {
        throw new r.i.d.z.f("Specified Database URL '" + databaseUrl
            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
            + parsedUrl.b.toString());
      }
      database = component.a(parsedUrl.a);
    }
    // The field is filled once under the instance lock and reused by later calls.
    synchronized (database) {
      if (database.c == null) {
        database.a.getClass();
        database.c = r.i.d.z.v.f0_2.a(database.b, database.a, database);
      }
    }
    return new r.i.d.z.h(database.c, r.i.d.z.v.l.d_2);
  }
}
