/*
 * Connects Glide's start-up to the app module: Glide builds this class by reflection with a
 * Context and asks it for options, components and the request manager factory, and each answer
 * comes from the app module or the OkHttp library module.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.GlideModule;

/**
 * What Glide's annotation processor would generate for the app's one @GlideModule (the build runs
 * no processor): Glide 4.11 loads this class by name, applies the app module and the OkHttp
 * library module, and builds every RequestManager as the app's GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final GlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new GlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // The library module registers first, so anything the app module registers afterwards,
    // replacements included, takes precedence over it.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  /**
   * This method and getRequestManagerFactory are package-private in the base class, which is why
   * this class must sit in Glide's own package.
   */
  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return GlideRequests::new;
  }
}
