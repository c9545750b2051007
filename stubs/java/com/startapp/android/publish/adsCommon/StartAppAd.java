// Stand-in for the StartApp SDK; there is no ad network here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }
}
