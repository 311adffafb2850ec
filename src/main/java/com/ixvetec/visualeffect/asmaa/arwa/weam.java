/*
 * Shows each colour string as a 48 dp square swatch. A tap puts a solid ColorDrawable of that
 * colour into Farida's background view. Unlike Rafaa, it leaves Michael.BlurBitmap as it was.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixvetec.visualeffect.asmaa.Samia.Farida;

import java.util.ArrayList;

/** The background colour list, colours as decimal strings; a tap fills the background with one. */
public class weam extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<String> colors;
    private final Context context;

    public weam(ArrayList<String> colors, Context context) {
        this.colors = colors;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // At density 3 a swatch is 144 pixels a side; the 4-pixel margins are not scaled.
        int side = (int) (48 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(side, side);
        params.setMargins(4, 4, 4, 4);
        View swatch = new View(context);
        swatch.setLayoutParams(params);
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Strings must be signed decimal ARGB values: "-16777216" is opaque black, 0xFF000000. A
        // hex string such as "#FF0000" throws NumberFormatException while binding.
        final int color = Integer.parseInt(colors.get(position));
        holder.itemView.setBackgroundColor(color);
        // The colour is captured per bind, so a recycled swatch sets the colour it shows.
        holder.itemView.setOnClickListener(v -> Farida.imageViewBlur.setImageDrawable(new ColorDrawable(color)));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
