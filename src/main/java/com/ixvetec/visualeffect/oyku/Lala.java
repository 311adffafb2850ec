/*
 * Builds the policy page in code: the policy string inside a scroll view, so long text can be read
 * in full.
 */
package com.ixvetec.visualeffect.oyku;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixvetec.visualeffect.R;

/** The privacy policy, as plain text over the home screen's container. */
public class Lala extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView policy = new TextView(getActivity());
        policy.setText(R.string.privacy_policy);
        policy.setPadding(24, 24, 24, 24);
        ScrollView page = new ScrollView(getActivity());
        // The opaque background and clickable page hide the home screen beneath and keep taps from
        // reaching it.
        page.setBackgroundColor(Color.WHITE);
        page.setClickable(true);
        page.addView(policy);
        return page;
    }
}
