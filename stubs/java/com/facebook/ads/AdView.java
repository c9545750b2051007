// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad network here.
// The banner is a view of its size that shows a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        setBackgroundColor(0xFF3F51B5);
    }

    /**
     * Loads nothing; the real banner fetches an ad.
     */
    public void loadAd() {
    }
}
