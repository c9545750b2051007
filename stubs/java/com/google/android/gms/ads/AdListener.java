// Stand-in for the AdMob SDK (com.google.android.gms.ads); there is no ad network here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
