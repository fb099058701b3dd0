/*
 * Request options type whose methods hand chained calls back as GlideOptions rather than the wider
 * base type. Each method except lock delegates to the RequestOptions implementation and casts the
 * object it returns. The casts hold because the base methods return either this instance or a copy
 * made by clone, and clone keeps the runtime class. GlideRequests converts any plain
 * RequestOptions into this type through applyOptions.
 */
package app.glide.api;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;

/**
 * The {@link RequestOptions} subclass that {@link GlideRequests} applies to its requests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Not an override, and its parameter is wildcard-typed. GlideRequests.setRequestOptions calls it
   * on a new instance to copy a plain RequestOptions into a GlideOptions. It uses the same
   * super.apply as apply below, so both merge the given options onto this instance.
   */
  public final GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  public final GlideOptions apply(@NonNull BaseRequestOptions options) {
    return (GlideOptions) super.apply(options);
  }

  /**
   * Once auto-cloning is on, the base class makes later option changes on a clone instead of in
   * place. That is why the other methods return the cast base result rather than this.
   */
  @Override
  public final GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  /**
   * The base clone copies this object, so the copy's runtime class stays GlideOptions and the cast
   * succeeds.
   */
  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public final GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public final GlideOptions decode(Class resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public final GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public final GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public final GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(int decodeFormat) {
    return (GlideOptions) super.error(decodeFormat);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions error(@Nullable Drawable placeholder) {
    return (GlideOptions) super.error(placeholder);
  }


  @Override
  public final GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  /**
   * Calls the base lock for its side effect and returns this directly, so the caller gets back the
   * same locked instance rather than a cast result.
   */
  @Override
  public final GlideOptions lock() {
    super.lock();
    return this;
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions override(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(int placeholderResId) {
    return (GlideOptions) super.placeholder(placeholderResId);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions placeholder(@Nullable Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public final GlideOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions set(@NonNull Option option, @NonNull Object value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions signature(@NonNull Key key) {
    return (GlideOptions) super.signature(key);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions skipMemoryCache(boolean isTransitionEnabled) {
    return (GlideOptions) super.skipMemoryCache(isTransitionEnabled);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions transform(@NonNull Transformation transformation) {
    return (GlideOptions) super.transform(transformation);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideOptions useAnimationPool(boolean useAnimationPool) {
    return (GlideOptions) super.useAnimationPool(useAnimationPool);
  }
}
