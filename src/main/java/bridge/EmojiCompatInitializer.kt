/*
 * Reads and writes emoji2's package-private fields by reflection, and builds
 * BackgroundDefaultLoader's anonymous callback. Each field accessor takes the object that owns the
 * field and names the field's declaring class explicitly.
 */
package bridge

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.ThreadPoolExecutor

/**
 * emoji2's package-private pieces used by `EmojiCompatInitializer.BackgroundDefaultLoader.doLoad`:
 * the loader's `mContext`, `EmojiCompat.Config.mMetadataLoader`, `FontRequestMetadataLoader`'s
 * `mLock`/`mExecutor`, and the anonymous `BackgroundDefaultLoader$1` callback.
 */
object EmojiCompatInitializerBridge {
    private const val LOADER = "androidx.emoji2.text.EmojiCompatInitializer\$BackgroundDefaultLoader"
    private const val FONT_LOADER = "androidx.emoji2.text.FontRequestEmojiCompatConfig\$FontRequestMetadataLoader"

    @JvmStatic
    fun mContext(loader: EmojiCompat.MetadataRepoLoader): Context = Reflect.field(LOADER, "mContext").get(loader) as Context

    @JvmStatic
    fun mMetadataLoader(config: EmojiCompat.Config): EmojiCompat.MetadataRepoLoader =
        Reflect.field("androidx.emoji2.text.EmojiCompat\$Config", "mMetadataLoader").get(config) as EmojiCompat.MetadataRepoLoader

    /**
     * The !! makes a null mLock throw NullPointerException here rather than later, at the point
     * where the lock is used.
     */
    @JvmStatic
    fun mLock(loader: Any): Any = Reflect.field(FONT_LOADER, "mLock").get(loader)!!

    /**
     * [loader] must be a FontRequestMetadataLoader; this replaces the executor it holds.
     */
    @JvmStatic
    fun setMExecutor(loader: Any, executor: ThreadPoolExecutor) {
        Reflect.field(FONT_LOADER, "mExecutor").set(loader, executor)
    }

    /**
     * Creates the anonymous callback that wraps [loaderCallback] and [executor] for [loader].
     */
    @JvmStatic
    fun newLoaderCallback(loader: EmojiCompat.MetadataRepoLoader, loaderCallback: EmojiCompat.MetadataRepoLoaderCallback, executor: ThreadPoolExecutor): EmojiCompat.MetadataRepoLoaderCallback {
        val owner = Class.forName(LOADER)
        // getDeclaredConstructor is needed because an anonymous class's constructor is not public;
        // the enclosing loader comes first in its parameter list.
        val constructor = Class.forName("$LOADER\$1").getDeclaredConstructor(owner, EmojiCompat.MetadataRepoLoaderCallback::class.java, ThreadPoolExecutor::class.java)
        // Without this, newInstance would throw IllegalAccessException on the non-public
        // constructor.
        constructor.isAccessible = true
        return constructor.newInstance(loader, loaderCallback, executor) as EmojiCompat.MetadataRepoLoaderCallback
    }
}
