/*
 * Registers the app's Glide module with default builder options and turns off manifest parsing, so
 * Glide reads no modules from the manifest.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

//this class is used by Glide library
@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) { }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
