// Stand-in for the StartApp SDK; there is no ad network here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
