package app.glide.api;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

import r.e.a.v.m;

/**
 * The {@link RequestBuilder} created by {@link GlideRequests}.
 *
 * @param <TranscodeType>  The type of resource that {@link com.bumptech.glide.Glide} will decode
 *                         the corresponding data into.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * transcodeClass fixes TranscodeType for the lifetime of this builder.
   */
  public GlideRequest(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Stores the model straight into N and sets Q, the same as the String, File and Object load
   * overloads; super.load is not called and a null model is stored as is.
   */
  public GlideRequest<TranscodeType> setModelString(@Nullable String model) {
    N = model;
    Q = true;
    return this;
  }

    @Override
    public GlideRequest<TranscodeType> h() {
      return (GlideRequest<TranscodeType>) super.h();
    }

  @Override
  public GlideRequest<TranscodeType> i() {
    return (GlideRequest<TranscodeType>) super.i();
  }

  /**
   * Forwards the flag unchanged to C; only the return type differs.
   */
  public GlideRequest<TranscodeType> setDontTransition(boolean dontTransitionOptions){
    return (GlideRequest<TranscodeType>) super.C(dontTransitionOptions);
  }

  @Override
  public BaseRequestOptions p() {
    return (GlideRequest<TranscodeType>) super.p();
  }
  /**
   * Merges through K_2 rather than super.b, so options applied here take the builder's merge path.
   */
  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions b(@NonNull BaseRequestOptions requestOptions) {
    return (GlideRequest<TranscodeType>) super.K_2(requestOptions);
  }

  /**
   * Adds a listener to this request.
   *
   * @param requestListener The listener.
   */
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // Returns this instead of the result of J, so chained calls stay on this GlideRequest.
    super.J(requestListener);
    return this;
  }

  @Override
  public RequestBuilder<TranscodeType> J(@Nullable RequestListener requestListener) {
    super.J(requestListener);
    return this;
  }

  /**
   * Apply the specified options to the request.
   *
   * @param requestOptions The request options.
   */
  public GlideRequest<TranscodeType> applyRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.K_2(requestOptions);
  }

  @Override
  public RequestBuilder<TranscodeType> K_2(@NonNull BaseRequestOptions requestOptions) {
    return (GlideRequest<TranscodeType>) super.K_2(requestOptions);
  }

  /**
   * O is reset before J runs; swapping the two lines would let the reset undo the listener just
   * added.
   */
  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> P(@Nullable RequestListener requestListener) {
    O = null;
    super.J(requestListener);
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
    // The only load overload that delegates to super; the others write N and Q directly.
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  /**
   * Same direct write as setModelString; a null file is stored without a check.
   */
  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable File model) {
    N = model;
    Q = true;
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable Object model) {
    N = model;
    Q = true;
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable String string) {
    N = string;
    Q = true;
    return this;
  }

  /**
   * Routes e_3 to clone() so the copy keeps the GlideRequest type.
   */
  @NonNull
  @Override
  public BaseRequestOptions e_3() {
    return clone();
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions decode(@NonNull Class resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions k(int format) {
    return (GlideRequest<TranscodeType>) super.k(format);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions l(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.l(drawable);
  }
  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions C(boolean isTransitionEnabled) {
    return (GlideRequest<TranscodeType>) super.C(isTransitionEnabled);
  }
  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions I(boolean useAnimationPool) {
    return (GlideRequest<TranscodeType>) super.I(useAnimationPool);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions q() {
    return (GlideRequest<TranscodeType>) super.q();
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions r() {
    return (GlideRequest<TranscodeType>) super.r();
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions u(int resourceId) {
    return (GlideRequest<TranscodeType>) super.u(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions v(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.v(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public BaseRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public BaseRequestOptions set(
      @NonNull Option option, @NonNull Object value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions B(@NonNull m key) {
    return (GlideRequest<TranscodeType>) super.B(key);
  }

  /**
   * The cast holds because the superclass clone copies this GlideRequest's runtime class.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }


  /**
   * Same fixed true flag as GlideOptions.D; super.D is not called.
   */
  @Override
  @CheckResult
  @NonNull
  public BaseRequestOptions D(@NonNull Transformation transformation) {
    return (GlideRequest<TranscodeType>) transform(transformation, true);
  }
}
