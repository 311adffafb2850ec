/*
 * Keeps Rafaa's thumbnails but sends a pick to Farida.AddSticker instead of the background.
 * Michael.BlurBitmap and the background view stay as they were.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixvetec.visualeffect.asmaa.Samia.Farida;
import com.ixvetec.visualeffect.rania.Farah;

import java.util.ArrayList;

/** The sticker list: a tap adds the asset to the photo as a sticker. */
public class Yasmena extends Rafaa {
    public Yasmena(ArrayList<Farah> items, Context context) {
        super(items, context);
    }

    @Override
    void onPick(Bitmap bitmap) {
        Farida.AddSticker(bitmap);
    }
}
