/*
 * Binds a list of WallpaperItem to a RecyclerView and shows each drawable in a row whose inflated
 * view is used directly as the ImageView. A tap starts WallpaperDetailActivity with two String
 * extras: "cat", read from the static WallpaperListActivity.currentCategory when the tap happens,
 * and "position", the row's current adapter index.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.R;
import com.garrovia.activity.WallpaperDetailActivity;
import com.garrovia.wallpapers.WallpaperListActivity;

import java.util.List;

import model.WallpaperItem;

/**
 * Shows each wallpaper's drawable as a thumbnail. Tapping one opens its preview with the "cat"
 * and "position" extras that WallpaperDetailActivity reads.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    public Context context;
    public List<WallpaperItem> wallpapers;

    public WallpaperAdapter(Context context, List<WallpaperItem> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the layout's root must
        // be an ImageView, or the cast in ViewHolder throws.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.thumbnail.setImageResource(wallpapers.get(position).drawableId);
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WallpaperDetailActivity.class);
                // The category is read when the tap happens, not when the row is bound, so it is
                // whatever currentCategory holds at that moment.
                intent.putExtra("cat", WallpaperListActivity.currentCategory);
                // The position is read at click time rather than captured from onBindViewHolder,
                // so it stays right if items shift after binding; it is sent as text, e.g. the
                // third row gives "2", so the receiver must read it as a String.
                intent.putExtra("position", String.valueOf(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView;
        }
    }
}
