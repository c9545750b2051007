// Stand-in for the AdMob SDK (com.google.android.gms.ads); there is no ad network here.
// The banner shows a plain placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF2196F3);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
