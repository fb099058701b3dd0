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

import r.e.a.v.m;

/**
 * The {@link RequestOptions} subclass that {@link GlideRequests} applies to its requests.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * Casts the merged result so callers such as GlideRequests keep the GlideOptions type; a plain
   * RequestOptions passed in is folded into this subclass.
   */
  public final GlideOptions applyOptions(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.b(options);
  }

  /**
   * Every override below only narrows the return type by casting; if the superclass ever returned
   * something other than a GlideOptions the cast would throw ClassCastException.
   */
  @Override
  public final BaseRequestOptions b(@NonNull BaseRequestOptions options) {
    return (GlideOptions) super.b(options);
  }

  @Override
  public final BaseRequestOptions c() {
    return (GlideOptions) super.c();
  }

  /**
   * Clones through e_3 rather than Object.clone, so the copy comes from the options copy path and
   * must itself be a GlideOptions for the cast.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return (GlideOptions) super.e_3();
  }

  @Override
  public final BaseRequestOptions d() {
    return (GlideOptions) super.d();
  }

  @Override
  public final BaseRequestOptions e_3() {
    return (GlideOptions) super.e_3();
  }

  @Override
  public final BaseRequestOptions decode(Class resourceClass) {
    return (GlideOptions) super.decode(resourceClass);
  }

  @Override
  public final BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public final BaseRequestOptions h() {
    return (GlideOptions) super.h();
  }

  @Override
  public final BaseRequestOptions i() {
    return (GlideOptions) super.i();
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
    return (GlideOptions) super.downsample(downsampleStrategy);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions k(int decodeFormat) {
    return (GlideOptions) super.k(decodeFormat);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions l(@Nullable Drawable placeholder) {
    return (GlideOptions) super.l(placeholder);
  }


  @Override
  public final BaseRequestOptions m() {
    return (GlideOptions) super.m();
  }

  /**
   * Unlike the other overrides, this does not call the superclass: it sets B on this instance and
   * returns this, so no copy is involved.
   */
  @Override
  public final BaseRequestOptions o() {
    B = true;
    return this;
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions p() {
    return (GlideOptions) super.p();
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions q() {
    return (GlideOptions) super.q();
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions r() {
    return (GlideOptions) super.r();
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions override(int overrideWidth, int overrideHeight) {
    return (GlideOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions u(int placeholderResId) {
    return (GlideOptions) super.u(placeholderResId);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions v(@Nullable Drawable drawable) {
    return (GlideOptions) super.v(drawable);
  }

  @Override
  @NonNull
  @CheckResult
  public final BaseRequestOptions priority(@NonNull Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions set(@NonNull Option option, @NonNull Object value) {
    return (GlideOptions) super.set(option, value);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions B(@NonNull m key) {
    return (GlideOptions) super.B(key);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions C(boolean isTransitionEnabled) {
    return (GlideOptions) super.C(isTransitionEnabled);
  }

  /**
   * Goes through transform with the flag fixed to true instead of super.D, so any flag value the
   * superclass would pass is not used here.
   */
  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions D(@NonNull Transformation transformation) {
    return (GlideOptions) transform(transformation, true);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions I(boolean useAnimationPool) {
    return (GlideOptions) super.I(useAnimationPool);
  }
}
