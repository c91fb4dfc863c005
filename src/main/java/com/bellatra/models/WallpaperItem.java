/*
 * Holds one image string, set once, which WallpaperAdapter passes to Glide to load.
 */
package com.bellatra.models;

/** One wallpaper of a category: the URL of its image. */
public class WallpaperItem {
    private String image;

    public WallpaperItem(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
