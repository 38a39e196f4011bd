/*
 * Stand-in for AdMob's ad listener (play-services-ads): the app overrides what it needs.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}
}
