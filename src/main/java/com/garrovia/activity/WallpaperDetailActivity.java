/*
 * Shows one wallpaper full-size and sets it as the device wallpaper on request. The launching
 * intent supplies two string extras: "cat" picks which fixed group of drawable resources fills the
 * list, and "position" is parsed as a zero-based index into that list. The index is read again
 * when the set button is tapped, so the preview and the applied wallpaper are the same drawable.
 * The close button just finishes the activity.
 */
package com.garrovia.activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.garrovia.R;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WallpaperDetailActivity extends BaseActivity {
    public ImageView wallpaperPreview;
    public ImageView setWallpaperButton;

    public List<Integer> wallpaperIds;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper_detail);
        wallpaperPreview = findViewById(R.id.img_set_wallpaper);

        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Order matters because "position" indexes into this list, so index 0 for "football" is s1
        // and index 5 for "cricket" is s11.
        wallpaperIds = new ArrayList<>();
        // The match ignores case and surrounding spaces, so " Football " selects the same group as
        // "football". The "cat" extra must be present because trim is called on it directly, and a
        // name that matches no branch leaves the list empty.
        if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("football")) {

            wallpaperIds.add(Integer.valueOf(R.drawable.s1));

            wallpaperIds.add(Integer.valueOf(R.drawable.s2));

            wallpaperIds.add(Integer.valueOf(R.drawable.s3));

            wallpaperIds.add(Integer.valueOf(R.drawable.s4));

            wallpaperIds.add(Integer.valueOf(R.drawable.s5));

        } else if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("cricket")) {

            wallpaperIds.add(Integer.valueOf(R.drawable.s6));

            wallpaperIds.add(Integer.valueOf(R.drawable.s7));

            wallpaperIds.add(Integer.valueOf(R.drawable.s8));

            wallpaperIds.add(Integer.valueOf(R.drawable.s9));

            wallpaperIds.add(Integer.valueOf(R.drawable.s10));

            wallpaperIds.add(Integer.valueOf(R.drawable.s11));

        } else if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("basketball")) {

            wallpaperIds.add(Integer.valueOf(R.drawable.s12));

            wallpaperIds.add(Integer.valueOf(R.drawable.s13));

            wallpaperIds.add(Integer.valueOf(R.drawable.s14));

            wallpaperIds.add(Integer.valueOf(R.drawable.s15));

            wallpaperIds.add(Integer.valueOf(R.drawable.s16));

            wallpaperIds.add(Integer.valueOf(R.drawable.s17));

        } else if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("baseball")) {

            wallpaperIds.add(Integer.valueOf(R.drawable.s18));

            wallpaperIds.add(Integer.valueOf(R.drawable.s19));

            wallpaperIds.add(Integer.valueOf(R.drawable.s20));

            wallpaperIds.add(Integer.valueOf(R.drawable.s21));

            wallpaperIds.add(Integer.valueOf(R.drawable.s22));

            wallpaperIds.add(Integer.valueOf(R.drawable.s23));

        }
        setWallpaperButton = findViewById(R.id.btn_set_walpaper);

        // "position" must parse as a decimal integer within the list's size; with "cricket" and
        // "2" the preview is s8, while an empty list or an index past the end makes get throw.
        wallpaperPreview.setImageResource(wallpaperIds.get(Integer.parseInt(getIntent().getStringExtra("position"))));
        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("ResourceType")
            public void onClick(View view) {
                try {
                    // This re-parses "position" rather than keeping the shown id, which yields the
                    // same drawable as the preview. An IOException from setResource is only
                    // printed, and the success toast is then skipped.
                    WallpaperManager.getInstance(getApplicationContext()).setResource(wallpaperIds.get(Integer.parseInt(getIntent().getStringExtra("position"))));
                    Toast.makeText(WallpaperDetailActivity.this, "Set Wallpaper Successfully !", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
