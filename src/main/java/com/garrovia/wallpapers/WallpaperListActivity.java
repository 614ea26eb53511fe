/*
 * Lists the wallpapers of one sport category in a two-column grid. The category name arrives as
 * the "cat" extra, is shown as the title, is stored in a static field, and then selects, ignoring
 * case and outer spaces, which fixed drawable resources become WallpaperItem entries. The list is
 * handed to WallpaperAdapter for the RecyclerView. The groups are s1 to s5 for football, s6 to s11
 * for cricket, s12 to s17 for basketball and s18 to s23 for baseball, in the same order
 * WallpaperDetailActivity uses. As a result, an index into one list names the same drawable in the
 * other.
 */
package com.garrovia.wallpapers;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import model.WallpaperItem;
import adapter.WallpaperAdapter;

import com.garrovia.R;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListActivity extends BaseActivity {
    /**
     * Because it is static, it keeps the last category opened by any instance and outlives the
     * activity; it holds the raw extra, not trimmed.
     */
    public static String currentCategory;
    public WallpaperAdapter adapter;
    public  RecyclerView recyclerView;
    public TextView categoryNameView;
    public List<WallpaperItem> wallpapers;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallpaper_list);
        this.recyclerView = findViewById(R.id.recyclerview_wallpaper);
        this.wallpapers = new ArrayList<>();
        this.categoryNameView = findViewById(R.id.txt_cat_list_name);
        WallpaperListActivity.currentCategory = getIntent().getStringExtra("cat");
        // The title shows the extra exactly as sent, without trimming or recapitalising, so a tap
        // on the football card shows "football" in lowercase.
        this.categoryNameView.setText(WallpaperListActivity.currentCategory);
        // The branch order differs from the detail screen, but each name selects the same resource
        // group. The extra must be non-null because trim is called on it, and an unmatched name
        // leaves the grid empty.
        if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("cricket")) {
            WallpaperItem wallpaperItem;

            // The second constructor argument is an empty string for every item on this screen, so
            // only the drawable id tells entries apart.
            wallpaperItem = new WallpaperItem(R.drawable.s6,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s7,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s8,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s9,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s10,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s11,"");
            this.wallpapers.add(wallpaperItem);

        } else if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("football")) {
            WallpaperItem wallpaperItem;

            wallpaperItem = new WallpaperItem(R.drawable.s1,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s2,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s3,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s4,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s5,"");
            this.wallpapers.add(wallpaperItem);
        } else if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("basketball")) {
            WallpaperItem wallpaperItem;

            wallpaperItem = new WallpaperItem(R.drawable.s12,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s13,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s14,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s15,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s16,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s17,"");
            this.wallpapers.add(wallpaperItem);
        } else if (getIntent().getStringExtra("cat").trim().equalsIgnoreCase("baseball")) {
            WallpaperItem wallpaperItem;

            wallpaperItem = new WallpaperItem(R.drawable.s18,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s19,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s20,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s21,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s22,"");
            this.wallpapers.add(wallpaperItem);

            wallpaperItem = new WallpaperItem(R.drawable.s23,"");
            this.wallpapers.add(wallpaperItem);
        }
        // The list is fully filled before the adapter is built, so no change notification is
        // needed afterwards.
        this.adapter = new WallpaperAdapter(this, this.wallpapers);
        // This tells the RecyclerView that its own size does not depend on adapter contents, so it
        // can skip remeasuring itself when items change.
        this.recyclerView.setHasFixedSize(true);
        // Items fill two columns that scroll vertically.
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.recyclerView.setAdapter(this.adapter);
    }
}
