/*
 * Creates a Retrofit GsonConverterFactory backed by a lenient Gson instance.
 */
package app.di.providers;

public final class GsonProvider implements javax.inject.Provider {
  public final EmptyModule module;

  public GsonProvider(EmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    module.getClass();
    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
    // Lenient mode lets Gson accept input that strict parsing rejects, such as unquoted object
    // names.
    builder.setLenient();
    return retrofit2.converter.gson.GsonConverterFactory.create(builder.create());
  }
}
