// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad network here.
package com.facebook.ads;

public class AdError {
}
