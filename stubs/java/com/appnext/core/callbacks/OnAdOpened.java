// Stand-in for the Appnext SDK; there is no ad network here.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
