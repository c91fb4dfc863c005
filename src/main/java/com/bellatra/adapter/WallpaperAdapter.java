/*
 * Feeds a RecyclerView one image cell per wallpaper item. onCreateViewHolder inflates
 * wallpaper_item, and ViewHolder keeps its wallpaperImage view. onBindViewHolder then has Glide
 * load the item's image string into that view. The list is kept by reference, so the count and
 * cells follow later changes once the adapter is notified.
 */
package com.bellatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.R;
import com.bellatra.models.WallpaperItem;
import com.bumptech.glide.Glide;

import java.util.List;

/** One cell per wallpaper of the list that the activity fills, each showing its image. */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private List<WallpaperItem> list;
    private Context context;

    public WallpaperAdapter(List<WallpaperItem> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent without attaching gives the cell the parent's layout params and leaves
        // attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.wallpaperImage);
        }
    }
}
