/*
 * Turns each Farah's asset path into a square thumbnail and routes a tap through onPick, which
 * subclasses override to change what a pick does. The default pick writes into Farida's static
 * fields, so Farida must have set imageViewBlur before any tap.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvetec.visualeffect.Sherif.Michael;
import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.rania.Farah;

import java.util.ArrayList;

/**
 * A horizontal list of asset thumbnails. A tap makes the tapped asset the editor's background,
 * which the blur slider then blurs. Shahd, Nihal and Youmna are this list over their own folders;
 * Yasmena and zuda change what a tap does.
 */
public class Rafaa extends RecyclerView.Adapter<Rafaa.Holder> {
    final ArrayList<Farah> items;
    final Context context;

    public Rafaa(ArrayList<Farah> items, Context context) {
        this.items = items;
        this.context = context;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    /** Side of a list item, 64 dp, in pixels. */
    int itemSide() {
        // At density 2 the side is 128 pixels; zuda uses it as its minimum row height too.
        return (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView thumb = new ImageView(context);
        thumb.setLayoutParams(new RecyclerView.LayoutParams(itemSide(), itemSide()));
        // The padding is in raw pixels, not dp, so the gap shrinks relative to the item on denser
        // screens.
        thumb.setPadding(4, 4, 4, 4);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(thumb);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Decodes the asset on every bind. An unreadable asset gives null, which shows a blank
        // tile and passes null to onPick when tapped.
        final Bitmap asset = Michael.getBitmapFromAsset(items.get(position).getDirName(), context);
        ((ImageView) holder.itemView).setImageBitmap(asset);
        // The listener captures this bind's bitmap, so a recycled view always picks what it
        // currently shows.
        holder.itemView.setOnClickListener(v -> onPick(asset));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the picked asset as the background and hands it to the blur slider. */
    void onPick(Bitmap bitmap) {
        // Cleared before the background changes; its meaning lives in Farida.
        Farida.imageBackFlag = false;
        Michael.BlurBitmap = bitmap;
        Farida.imageViewBlur.setImageBitmap(bitmap);
    }
}
