/*
 * Run as a test with -Dname set to a category: it opens the activity through AppTest.open and
 * prints its title, its spinner and banner state, and each wallpaper's image string. No database
 * file is written here, so firebase.database must be passed too, or the read fails.
 */
package com.bellatra.activity;

import android.view.ViewGroup;

import com.bellatra.R;
import com.bellatra.models.WallpaperItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The start (see README): opens the grid screen for -Dname and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void show() {
        WallpaperViewActivity activity = AppTest.open(System.getProperty("name")).get();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle()
                + "\nSpinner visible: " + activity.findViewById(R.id.progress_circle_love).isShown()
                + "\nBanner attached: " + (((ViewGroup) activity.findViewById(R.id.adLinear)).getChildCount() > 0));
        // list is private in the activity, so it is read by reflection.
        for (WallpaperItem item : ReflectionHelpers.<List<WallpaperItem>>getField(activity, "list")) {
            System.out.println("Wallpaper: " + item.getImage());
        }
    }
}
