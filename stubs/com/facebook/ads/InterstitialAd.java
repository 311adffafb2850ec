// Stand-in for the Audience Network SDK's interstitial: it loads nothing and nothing shows it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
