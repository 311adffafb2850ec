/*
 * Replaces Rafaa's thumbnails with text rows. Each row loads its font asset and writes the file
 * name in that font; a tap sets that font on Farida's text view.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.rania.Farah;

import java.util.ArrayList;

/** The font list: each font's name in that font; a tap sets the font on the editor's text. */
public class zuda extends Rafaa {
    public zuda(ArrayList<Farah> items, Context context) {
        super(items, context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        // This is only a minimum, so a large font can make a row taller than the image lists'
        // items.
        name.setMinimumHeight(itemSide());
        name.setPadding(16, 0, 16, 0);
        return new Holder(name);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String path = items.get(position).getDirName();
        // createFromAsset runs on every bind, reloading the font file each time the row is shown.
        final Typeface font = Typeface.createFromAsset(context.getAssets(), path);
        TextView name = (TextView) holder.itemView;
        // Takes the text between the last '/' and the last '.', so "fonts/Sample.ttf" shows
        // "Sample". A path with no '.' makes substring throw.
        name.setText(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')));
        name.setTypeface(font);
        name.setOnClickListener(v -> Farida.textView.setTypeface(font));
    }
}
