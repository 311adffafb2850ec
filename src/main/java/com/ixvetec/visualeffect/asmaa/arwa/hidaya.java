/*
 * Inherits Yasmena's pick, so each letter asset is decoded and handed to Farida as a sticker.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;

import com.ixvetec.visualeffect.rania.Farah;

import java.util.ArrayList;

/** The letter (abc) list: a tap adds the letter as a sticker, as in Yasmena. */
public class hidaya extends Yasmena {
    public hidaya(ArrayList<Farah> items, Context context) {
        super(items, context);
    }
}
