package android.app.wallpaper;

/**
 * Stand-in for a class of Android 16 that Robolectric's wallpaper shadow names in its methods but
 * the sdk 35 framework here lacks; without it WallpaperManager cannot load under Robolectric.
 */
public final class WallpaperDescription {
}
