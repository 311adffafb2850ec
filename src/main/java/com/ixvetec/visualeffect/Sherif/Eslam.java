/*
 * Wraps the private "VisualEffect" preferences file; each setter writes one key with apply, which
 * stores it asynchronously without blocking the caller.
 */
package com.ixvetec.visualeffect.Sherif;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's preferences: the chosen effect, and the stored BIT128 value. */
public class Eslam {
    private final SharedPreferences prefs;

    public Eslam(Context context) {
        // The same name and mode give every instance the same store, so a new Eslam sees earlier
        // writes.
        prefs = context.getSharedPreferences("VisualEffect", Context.MODE_PRIVATE);
    }

    public void setPipId(String pipId) {
        prefs.edit().putString("PipId", pipId).apply();
    }

    public void setPipName(String pipName) {
        prefs.edit().putString("PipName", pipName).apply();
    }

    public String getBIT128() {
        return prefs.getString("BIT128", "");
    }
}
