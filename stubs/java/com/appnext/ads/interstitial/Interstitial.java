// Stand-in for the Appnext SDK; there is no ad network here.
package com.appnext.ads.interstitial;

import android.content.Context;

public class Interstitial {

    public Interstitial(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
