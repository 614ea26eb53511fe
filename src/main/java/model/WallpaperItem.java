package model;

/**
 * One wallpaper of a category: the drawable that is shown, and its title.
 */
public class WallpaperItem {
    public int drawableId;
    public String title;

    /**
     * drawableId must be a drawable resource, because the adapter passes it to setImageResource.
     */
    public WallpaperItem(int drawableId, String title) {
        this.drawableId = drawableId;
        this.title = title;
    }
}
