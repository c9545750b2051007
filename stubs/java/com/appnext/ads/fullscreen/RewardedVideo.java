// Stand-in for the Appnext SDK; there is no ad network here.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdOpened;

public class RewardedVideo {

    public RewardedVideo(Context context, String placementId) {
    }

    /**
     * Appnext's loadAd fetches an ad; here it does nothing.
     */
    public void loadAd() {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }
}
