/*
 * Same as Rafaa over the pattern assets, so a tapped pattern replaces the background and becomes
 * the blur source.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;

import com.ixvetec.visualeffect.rania.Farah;

import java.util.ArrayList;

/** The patterns list: a tap makes the asset the background, as in Rafaa. */
public class Youmna extends Rafaa {
    public Youmna(ArrayList<Farah> items, Context context) {
        super(items, context);
    }
}
