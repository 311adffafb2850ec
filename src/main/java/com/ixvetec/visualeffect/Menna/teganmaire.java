/*
 * Shows the feed's allApps entries as a three-column grid of names, built in code with no layout
 * file.
 */
package com.ixvetec.visualeffect.Menna;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvetec.visualeffect.Menna.Yara.yasmin;
import com.ixvetec.visualeffect.safa.mona;

/** The more-apps screen: every app of the feed, a tap opening its store page. */
public class teganmaire extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView apps = new RecyclerView(this);
        apps.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter holds the shared list itself, so it shows whatever yasmin.load put there,
        // and nothing when the feed failed.
        apps.setAdapter(new mona(yasmin.allAppsArrayList, this));
        setContentView(apps);
    }
}
