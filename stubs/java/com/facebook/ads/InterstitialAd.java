// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad network here.
// A load is answered on the main looper's next turn; show() uses the loaded ad and dismisses it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private boolean loaded;
    private AbstractAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            adListener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Dismisses at once; the real ad waits for the user.
     */
    public void show() {
        loaded = false;
        adListener.onInterstitialDismissed(this);
    }
}
