/*
 * Home screen that offers four sport categories as cards and opens the wallpaper list for the one
 * tapped. Each card's click handler passes a fixed lowercase name to openCategory, which starts
 * WallpaperListActivity with that name as the "cat" extra.
 */
package com.garrovia.wallpaperOnline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.garrovia.R;
import com.garrovia.wallpapers.WallpaperListActivity;

import base.BaseActivity;

public class MainActivity extends BaseActivity {
    public CardView footballCard;
    public CardView basketballCard;
    public CardView baseballCard;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        this.footballCard = findViewById(R.id.card_football);
        this.basketballCard = findViewById(R.id.card_basketball);
        this.baseballCard = findViewById(R.id.card_baseball);
        // The cricket card is held only in a local, unlike the other three cards, which are also
        // kept in public fields.
        CardView cricketCard = findViewById(R.id.card_cricket);
        footballCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "football" here selects s1 to s5 on the list screen; the other handlers differ
                // only in the name they pass.
                openCategory(MainActivity.this,"football");
            }
        });
        basketballCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(MainActivity.this,"basketball");
            }
        });
        baseballCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(MainActivity.this,"baseball");
            }
        });
        cricketCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCategory(MainActivity.this,"cricket");
            }
        });
    }
    /**
     * Starts the list screen with the category passed as the "cat" extra. The category must match
     * a name the list screen checks for, or the list stays empty.
     */
    public static void openCategory(MainActivity mainActivity,String category) {
        Intent intent = new Intent(mainActivity, WallpaperListActivity.class);
        // "cat" is the key the list screen reads back with getStringExtra, so both sides must use
        // the same spelling.
        intent.putExtra("cat",category);
        mainActivity.startActivity(intent);
    }
}
