/*
 * Records the screen width, which sets the editor's square side, then adds Farida once. The
 * filters screen goes on the back stack, so Back pops it first and only then lets Farida decide.
 */
package com.ixvetec.visualeffect.asmaa.may;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.ixvetec.visualeffect.R;
import com.ixvetec.visualeffect.asmaa.Samia.Farida;

/** Hosts the square editor (Farida) and the filters screen that it pushes. */
public class Sabrina extends FragmentActivity {
    /** The screen width in pixels: the editor's square side. */
    public static int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        width = getResources().getDisplayMetrics().widthPixels;
        setContentView(R.layout.activity_square);
        // On recreation the fragment manager restores Farida itself; adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new Farida()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            // With nothing to pop, what Back does is left to Farida.
            Farida.manageBackPressed();
        }
    }
}
