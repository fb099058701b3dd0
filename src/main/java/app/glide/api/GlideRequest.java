/*
 * Request builder that GlideRequests creates for its loads, narrowing chained calls to
 * GlideRequest so callers keep the subtype. Option methods such as centerCrop, override and
 * priority delegate to RequestBuilder and cast its result, which can be a clone when auto-cloning
 * is on. listener, addListener, setModelString and the File, Object and String load overloads
 * discard the superclass result and return this instead. The load overloads and listener are
 * declared to return RequestBuilder, so code chaining after them sees the wider type.
 */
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

import com.bumptech.glide.load.Key;

/**
 * The {@link RequestBuilder} created by {@link GlideRequests}.
 *
 * @param <TranscodeType>  The type of resource that {@link com.bumptech.glide.Glide} will decode
 *                         the corresponding data into.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /**
   * Passes all four arguments straight to RequestBuilder. GlideRequests.as supplies its glide
   * instance, itself as the manager, the requested class and its context.
   */
  public GlideRequest(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * Sets a string model through the base load and returns this. It serves callers that want
   * GlideRequest rather than the RequestBuilder type that load(String) declares.
   */
  public GlideRequest<TranscodeType> setModelString(@Nullable String model) {
    super.load(model);
    return this;
  }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
      return (GlideRequest<TranscodeType>) super.centerCrop();
    }

  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * The flag is forwarded to skipMemoryCache. True makes the request bypass the memory cache, and
   * false leaves the memory cache in use.
   */
  public GlideRequest<TranscodeType> setDontTransition(boolean dontTransitionOptions){
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(dontTransitionOptions);
  }

  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Adds a listener to this request.
   *
   * @param requestListener The listener.
   */
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
    // The base addListener appends to any listeners already set, unlike listener below, which
    // replaces them. Its return value is dropped and this is returned.
    super.addListener(requestListener);
    return this;
  }

  /**
   * Apply the specified options to the request.
   *
   * @param requestOptions The request options.
   */
  public GlideRequest<TranscodeType> applyRequestOptions(@NonNull BaseRequestOptions<?> requestOptions) {
    // Same merge as apply above, but typed to accept a wildcard BaseRequestOptions.
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  /**
   * Replaces any listeners set earlier, and passing null clears them. Returns this, declared as
   * RequestBuilder.
   */
  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> listener(@Nullable RequestListener requestListener) {
    super.listener(requestListener);
    return this;
  }

  /**
   * Unlike the other load overloads, this one casts and returns the base result rather than this.
   * The declared return type is still RequestBuilder.
   */
  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable File model) {
    super.load(model);
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable Object model) {
    super.load(model);
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder<TranscodeType> load(@Nullable String string) {
    super.load(string);
    return this;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(int format) {
    return (GlideRequest<TranscodeType>) super.error(format);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.error(drawable);
  }
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean isTransitionEnabled) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(isTransitionEnabled);
  }
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> useAnimationPool(boolean useAnimationPool) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(useAnimationPool);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> set(
      @NonNull Option option, @NonNull Object value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> signature(@NonNull Key key) {
    return (GlideRequest<TranscodeType>) super.signature(key);
  }

  /**
   * The base clone copies this object, so the cast to GlideRequest holds for the copy.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }


  @Override
  @CheckResult
  @NonNull
  public GlideRequest<TranscodeType> transform(@NonNull Transformation transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }
}
