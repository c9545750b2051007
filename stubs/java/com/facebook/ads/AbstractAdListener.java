// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad network here.
package com.facebook.ads;

public abstract class AbstractAdListener {

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
