/*
 * Request manager that makes GlideRequest its builder type by overriding as, the factory its typed
 * helpers build through. It narrows asBitmap, asGif, asDrawable and the string loads to that type
 * by casting. setRequestOptions ensures the default options it stores are a GlideOptions.
 */
package app.glide.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestManager} that creates {@link GlideRequest}s.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
    super(glide, lifecycle, requestManagerTreeNode, context);
  }

  @NonNull
  @Override
  public RequestBuilder as(@NonNull Class resourceClass) {
    // The builders this manager hands out come from here. That is what lets the casts in asBitmap,
    // asGif and asDrawable succeed.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @CheckResult
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
    @Override
  public RequestBuilder asGif() {
    return (GlideRequest) super.asGif();
  }

  @Override
  public void setRequestOptions(@NonNull RequestOptions requestOptions) {
    // A plain RequestOptions is first copied into a fresh GlideOptions, so the manager only ever
    // stores GlideOptions.
    if (requestOptions instanceof GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().applyOptions(requestOptions));
    }
  }

  @NonNull
  @CheckResult
  @Override
  public RequestBuilder load(@Nullable Integer resourceId) {
    return (GlideRequest) asDrawable().load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    // The result of the builder's load is ignored, and the drawable builder itself is returned.
    // loadString below does the same without the override annotations.
    RequestBuilder builder = asDrawable();
    builder.load(string);
    return (GlideRequest) builder;
  }

  public GlideRequest<Drawable> loadString(String url) {
    RequestBuilder builder = asDrawable();
    builder.load(url);
    return (GlideRequest<Drawable>) builder;
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest) super.asDrawable();
  }
}
