/*
 * Same as Rafaa over the gradient assets: a tap makes the gradient the background that the blur
 * slider works on.
 */
package com.ixvetec.visualeffect.asmaa.arwa;

import android.content.Context;

import com.ixvetec.visualeffect.rania.Farah;

import java.util.ArrayList;

/** The Gradients list: a tap makes the asset the background, as in Rafaa. */
public class Shahd extends Rafaa {
    public Shahd(ArrayList<Farah> items, Context context) {
        super(items, context);
    }
}
