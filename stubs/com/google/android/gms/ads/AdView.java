/*
 * Stand-in for AdMob's banner view (play-services-ads, whose ads need Google's servers and a
 * WebView). It shows nothing until asked to load; the load completes on the main looper, with no
 * network, and the view then shows one solid shape in AdMob's blue with the word "AdMob".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setWidth(Math.round(adSize.width * density));
        setHeight(Math.round(adSize.height * density));
    }

    /** There is no server to ask with the unit id. */
    public void setAdUnitId(String adUnitId) {}

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(this::showLoaded);
    }

    void showLoaded() {
        setBackgroundColor(Color.rgb(0x1A, 0x73, 0xE8));
        setText("AdMob");
    }
}
