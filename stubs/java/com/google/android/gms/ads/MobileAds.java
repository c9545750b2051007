// Stand-in for the AdMob SDK (com.google.android.gms.ads); there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    /**
     * A new instance per call; AdMob returns one shared instance.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
