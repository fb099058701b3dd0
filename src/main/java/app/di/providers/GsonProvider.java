package app.di.providers;

/**
 * Declares no type argument, so get() returns Object and callers must cast.
 */
public final class GsonProvider implements javax.inject.Provider {
  public final EmptyModule module;

  public GsonProvider(EmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    module.getClass();
    r.i.e.m builder = new r.i.e.m();
    builder.j = true;
    return n0.u1.a.a.c(builder.a());
  }
}
