/*
 * Robolectric tests that walk the app's screens in the order the app links them: the launcher
 * intent opens MainActivity, a card starts WallpaperListActivity, a thumbnail starts
 * WallpaperDetailActivity, and that screen's buttons close it or set the wallpaper. open() builds
 * whichever activity an intent names, so each test follows the intent the app actually started.
 * previewFootballThird is the shared path into the preview for the last three tests.
 */
package com.garrovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.activity.WallpaperDetailActivity;
import com.garrovia.wallpaperOnline.MainActivity;
import com.garrovia.wallpapers.App;
import com.garrovia.wallpapers.WallpaperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Each use of the app, through the screens as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {

    /**
     * The caller picks T; if it does not match the intent's class, the assignment throws
     * ClassCastException.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        // Needs an explicit component; an implicit intent has none, so getComponent() returns null
        // and this throws.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent listIntent(String category) {
        return new Intent(RuntimeEnvironment.getApplication(), WallpaperListActivity.class).putExtra("cat", category);
    }

    static int pixel(ImageView view) {
        // Compares only the pixel at (0,0) and assumes the drawable is a BitmapDrawable; any other
        // drawable type fails the cast.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /** Opens the football list, taps its third thumbnail and opens the preview that this starts. */
    static WallpaperDetailActivity previewFootballThird(int[] thumbnailPixel) throws Exception {
        WallpaperListActivity list = open(listIntent("football"));
        // findViewHolderForAdapterPosition returns only rows that are laid out, so this relies on
        // setup() having laid out at least three rows; otherwise it returns null.
        ImageView thumbnail = (ImageView) list.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        // The one-element array returns the thumbnail's pixel alongside the activity.
        thumbnailPixel[0] = pixel(thumbnail);
        thumbnail.performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees a
        // new start.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals("football", started.getStringExtra("cat"));
        assertEquals("2", started.getStringExtra("position"));
        return open(started);
    }

    @Test
    public void startOpensHomeWithFourCardsUnderApp() throws Exception {
        // Going through the package manager also checks that the manifest declares MainActivity as
        // the launcher entry; without one the intent is null and open() fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.garrovia");
        MainActivity main = open(launch);
        assertTrue(main.getApplication() instanceof App);
        for (int id : new int[] {R.id.card_football, R.id.card_cricket, R.id.card_basketball, R.id.card_baseball}) {
            assertTrue(main.findViewById(id).isShown());
        }
    }

    @Test
    public void eachCardOpensItsCategoryList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] categories = {"football", "cricket", "basketball", "baseball"};
        int[] cards = {R.id.card_football, R.id.card_cricket, R.id.card_basketball, R.id.card_baseball};
        // Expected list sizes, in the same order as categories and cards.
        int[] counts = {5, 6, 6, 6};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            // Each card's intent is taken before the next click, so the queue pairs each card with
            // its own start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(WallpaperListActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(categories[i], started.getStringExtra("cat"));
            WallpaperListActivity list = open(started);
            assertEquals(categories[i], ((TextView) list.findViewById(R.id.txt_cat_list_name)).getText().toString());
            assertEquals(counts[i], list.recyclerView.getAdapter().getItemCount());
        }
    }

    @Test
    public void categoryMatchingTrimsAndIgnoresCaseAndUnknownIsEmpty() throws Exception {
        // The label shows the extra exactly, leading space included, while the list still finds
        // the 5 football wallpapers, so matching trims and ignores case.
        WallpaperListActivity list = open(listIntent(" Football"));
        assertEquals(" Football", list.categoryNameView.getText().toString());
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
        // An unknown category gives an empty list rather than an error.
        RecyclerView empty = ((WallpaperListActivity) open(listIntent("tennis"))).recyclerView;
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void thumbnailPreviewsTheSameWallpaper() throws Exception {
        int[] thumbnailPixel = new int[1];
        WallpaperDetailActivity detail = previewFootballThird(thumbnailPixel);
        // An equal first pixel shows the preview uses the same drawable as the tapped thumbnail.
        assertEquals(thumbnailPixel[0], pixel(detail.wallpaperPreview));
    }

    @Test
    public void closeFinishesThePreview() throws Exception {
        WallpaperDetailActivity detail = previewFootballThird(new int[1]);
        detail.findViewById(R.id.img_close).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void setMakesThePreviewTheWallpaper() throws Exception {
        WallpaperDetailActivity detail = previewFootballThird(new int[1]);
        detail.findViewById(R.id.btn_set_walpaper).performClick();
        // R.drawable.s3 is the resource expected for football position 2; the toast text must
        // match exactly, including the space before "!".
        assertTrue(WallpaperManager.getInstance(detail).hasResourceWallpaper(R.drawable.s3));
        assertEquals("Set Wallpaper Successfully !", ShadowToast.getTextOfLatestToast());
    }
}
