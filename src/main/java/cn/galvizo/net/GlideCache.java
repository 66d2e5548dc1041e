/*
 * Registers the app's Glide module and moves Glide's disk cache into a "glide" folder under the
 * directory from AssetsReader.getCacheDir, capped at diskCacheSize.
 */
package cn.galvizo.net;

import android.content.Context;

import androidx.annotation.NonNull;

import app.util.AssetsReader;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideCache extends AppGlideModule {
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes, i.e. 100 MiB.
     */
    int diskCacheSize = 100 * 1024 * 1024;

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        //①设置缓存
        String cacheDir=AssetsReader.getCacheDir(context).getPath();
        builder.setDiskCache(new DiskLruCacheFactory(cacheDir+"/glide", diskCacheSize));
    }
}
