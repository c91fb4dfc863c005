/*
 * Robolectric tests of WallpaperViewActivity and AdManager. Before each test, a JSON database and
 * a real PNG are written to temp files, and the database path goes into the firebase.database
 * property, which DatabaseReference reads on every query. open starts the activity for a category
 * name and drains the main looper, so posted database answers and ad loads have arrived before the
 * asserts.
 */
package com.bellatra.activity;

import static org.junit.Assert.*;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellatra.R;
import com.bellatra.utils.AdManager;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void database() throws Exception {
        File image = File.createTempFile("wallpaper", ".png"), json = File.createTempFile("database", ".json");
        // A real 4x4 PNG, so Glide can decode that image into a BitmapDrawable.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(image));
        // Category a has no name; b is Nature with two images, one a file URL to that PNG, so
        // Nature should give 2 cells and Space none. org.json's tokener accepts the single quotes.
        Files.write(json.toPath(), ("{'Category':{'a':{'image':{'x':'u0'}},"
                + "'b':{'name':'Nature','image':{'y':'file://" + image + "','z':'u2'}}}}").getBytes());
        // Set again before every test, since the property is global and
        // unreadableDatabaseHidesTheSpinner repoints it.
        System.setProperty("firebase.database", json.getPath());
    }

    static ActivityController<WallpaperViewActivity> open(String name) {
        // AsyncTask work then runs on the calling thread and is finished before setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<WallpaperViewActivity> controller =
                Robolectric.buildActivity(WallpaperViewActivity.class, new Intent().putExtra("name", name)).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    @Test
    public void showsTheCategorysImages() throws Exception {
        WallpaperViewActivity activity = open("Nature").get();
        assertEquals("Nature", activity.getSupportActionBar().getTitle());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_circle_love).getVisibility());
        ImageView cell = activity.findViewById(R.id.wallpaperImage);
        // Glide decodes off the main thread and posts the result back, so each round sleeps real
        // time and advances the looper, for at most 50 × 100 ms = 5 s.
        for (int i = 0; i < 50 && !(cell.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(cell.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void noCategoryMatches() {
        assertEquals(0, open("Space").get().adapter.getItemCount());
    }

    @Test
    public void unreadableDatabaseHidesTheSpinner() {
        // No such file exists, so the read throws and onCancelled is posted instead of
        // onDataChange.
        System.setProperty("firebase.database", "missing.json");
        assertEquals(View.INVISIBLE, open("Nature").get().findViewById(R.id.progress_circle_love).getVisibility());
    }

    @Test
    public void swipeHidesTheGridForAWhile() {
        WallpaperViewActivity activity = open("Nature").get();
        activity.refresh.setRefreshing(true);
        // SwipeRefreshLayout keeps its listener private, so it is read by reflection and called as
        // a swipe would call it.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(activity.refresh, "mListener").onRefresh();
        View grid = activity.findViewById(R.id.recyclerviewlove);
        assertEquals(View.INVISIBLE, grid.getVisibility());
        // Runs what the refresh posted to the main looper; after that, the grid must be visible
        // and refreshing off.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertFalse(activity.refresh.isRefreshing());
    }

    @Test
    public void upArrowCloses() {
        WallpaperViewActivity activity = open("Nature").get();
        // The up arrow is the Toolbar's navigation ImageButton, so clicking each ImageButton child
        // reaches it without an id.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) activity.toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFollowsTheScreen() {
        ActivityController<WallpaperViewActivity> controller = open("Nature");
        AdView banner = (AdView) ((LinearLayout) controller.get().findViewById(R.id.adLinear)).getChildAt(0);
        assertEquals(AdSize.BANNER, banner.getAdSize());
        // The controller's pause and resume must reach the banner, which records them in a flag.
        controller.pause();
        assertTrue(banner.isPaused());
        controller.resume();
        assertFalse(banner.isPaused());
    }

    @Test
    public void adManagerSharesItsLoadedAds() {
        new AdManager(RuntimeEnvironment.getApplication()).createAds();
        new AdManager(RuntimeEnvironment.getApplication()).bannerAds();
        shadowOf(getMainLooper()).idle();
        // An instance built with a null context must still see ads loaded by other instances, so
        // AdManager is expected to share its loaded ads.
        assertTrue(new AdManager(null).getAd().isLoaded());
        assertEquals(AdSize.SMART_BANNER, new AdManager(null).getmAd().getAdSize());
    }
}
