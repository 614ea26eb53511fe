/*
 * Stand-in, on the test classpath only: Robolectric 4.18.1's WallpaperManager shadow names this
 * Android 16 class, which SDK 35's android-all lacks, so without it the first use of
 * WallpaperManager throws NoClassDefFoundError. The device's wallpaper service is not rebuilt.
 */
package android.app.wallpaper;

/**
 * Has no members, unlike the Android class.
 */
public class WallpaperDescription {
}
