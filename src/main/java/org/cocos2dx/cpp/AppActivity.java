/*
 * Builds each ad view the first time its init method runs, lays it over the game frame with
 * addContentView, starts its load, and afterwards only switches it between VISIBLE and GONE.
 * onCreate stores the instance in sActivity so that static callers can reach it through
 * getActivity. Each hide, disp or dsp method uses the field that its init method sets, so init
 * must run first. A second init adds a second view, and the field then holds only the newest one.
 * The interstitial's listener reloads it whenever it closes, so each close prepares the next
 * showing.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;
import jp.tjkapp.adfurikunsdk.AdfurikunLayout;

/**
 * The game's activity. NativeCodeAst hands it the native code's ad commands, on the UI thread;
 * each ad is laid over the game's frame.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final String ADMOB_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    private static final String ADMOB_POP_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String ADFURI_BANNER_APP_KEY = "ADFURIKUN_BANNER_APP_KEY";
    private static final String ADFURI_PANEL_APP_KEY = "ADFURIKUN_PANEL_APP_KEY";
    private static final String ASTA_MEDIA_CODE = "ASTA_MEDIA_CODE";
    /**
     * The banner's size in dp. The Adfurikun banner uses it directly, and its height also becomes
     * the icon row's bottom margin.
     */
    private static final int BANNER_WIDTH_DP = 320;
    private static final int BANNER_HEIGHT_DP = 50;
    /**
     * Number of IconCell views in the row, each one ASTA_ICON_DP square.
     */
    private static final int ASTA_ICON_COUNT = 4;
    private static final int ASTA_ICON_DP = 57;

    /**
     * Null until onCreate runs, then the latest created instance.
     */
    private static AppActivity sActivity;

    /**
     * Each ad field stays null until its init method runs.
     */
    private AdView mAdmobBanner;
    private AdfurikunLayout mAdfuriBanner;
    private InterstitialAd mAdmobPop;
    private AdfurikunLayout mAdfuriPanel;
    private LinearLayout mAstaIcons;

    public static AppActivity getActivity() {
        return sActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, which has already placed the full-screen game frame that the
        // ads are laid over.
        sActivity = this;
    }

    public void init_admob_banner() {
        mAdmobBanner = new AdView(this);
        mAdmobBanner.setAdSize(AdSize.BANNER);
        mAdmobBanner.setAdUnitId(ADMOB_BANNER_UNIT_ID);
        // WRAP_CONTENT lets the size set by setAdSize decide the banner's bounds, and the gravity
        // pins it to the bottom centre over the game frame.
        addContentView(mAdmobBanner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The load completes later, so right after init the banner may still be blank.
        mAdmobBanner.loadAd(new AdRequest.Builder().build());
    }

    public void hide_admob_banner() {
        mAdmobBanner.setVisibility(View.GONE);
    }

    public void disp_admob_banner() {
        mAdmobBanner.setVisibility(View.VISIBLE);
    }

    public void init_adfuri_banner() {
        mAdfuriBanner = new AdfurikunLayout(this);
        mAdfuriBanner.setAdfurikunAppKey(ADFURI_BANNER_APP_KEY);
        // Sized in pixels from dp, so at density 2.0 the banner is 640 by 100 px, pinned to the
        // top centre.
        addContentView(mAdfuriBanner, new FrameLayout.LayoutParams(dp(BANNER_WIDTH_DP), dp(BANNER_HEIGHT_DP),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mAdfuriBanner.startRotateAd();
    }

    public void hide_adfuri_banner() {
        mAdfuriBanner.setVisibility(View.GONE);
    }

    public void disp_adfuri_banner() {
        mAdfuriBanner.setVisibility(View.VISIBLE);
    }

    public void init_admob_pop() {
        mAdmobPop = new InterstitialAd(this);
        mAdmobPop.setAdUnitId(ADMOB_POP_UNIT_ID);
        // An interstitial serves one showing per load, so reloading on close keeps a later
        // disp_admob_pop able to show.
        mAdmobPop.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mAdmobPop.loadAd(new AdRequest.Builder().build());
            }
        });
        mAdmobPop.loadAd(new AdRequest.Builder().build());
    }

    public void disp_admob_pop() {
        // A disp that arrives before the load finishes does nothing and is not queued for later,
        // so the caller must ask again.
        if (mAdmobPop.isLoaded()) {
            mAdmobPop.show();
        }
    }

    public void init_adfuri_pnl() {
        mAdfuriPanel = new AdfurikunLayout(this);
        mAdfuriPanel.setAdfurikunAppKey(ADFURI_PANEL_APP_KEY);
        // Unlike the banners, the panel starts hidden and appears only on disp_adfuri_pnl, though
        // it still loads in the background.
        mAdfuriPanel.setVisibility(View.GONE);
        // A 300 by 250 dp rectangle in the centre of the screen.
        addContentView(mAdfuriPanel, new FrameLayout.LayoutParams(dp(300), dp(250), Gravity.CENTER));
        mAdfuriPanel.startRotateAd();
    }

    public void hide_adfuri_pnl() {
        mAdfuriPanel.setVisibility(View.GONE);
    }

    public void disp_adfuri_pnl() {
        mAdfuriPanel.setVisibility(View.VISIBLE);
    }

    /** The row of icons sits above the bottom banner, clear of both banners. */
    public void init_asta_icon_main() {
        // Every cell is registered with the loader before startLoading, so one load fills all of
        // them.
        IconLoader loader = new IconLoader(ASTA_MEDIA_CODE);
        mAstaIcons = new LinearLayout(this);
        for (int i = 0; i < ASTA_ICON_COUNT; i++) {
            IconCell cell = new IconCell(this);
            loader.addIconCell(cell);
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(dp(ASTA_ICON_DP), dp(ASTA_ICON_DP));
            // A 4 dp margin on each side makes the row 4 × (57 + 8) = 260 dp wide.
            cellParams.setMargins(dp(4), 0, dp(4), 0);
            mAstaIcons.addView(cell, cellParams);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // 50 dp lifts the row by the banner's height, for example 150 px at density 3.0.
        params.bottomMargin = dp(BANNER_HEIGHT_DP);
        addContentView(mAstaIcons, params);
        loader.startLoading();
    }

    public void dsp_asta_icon() {
        mAstaIcons.setVisibility(View.VISIBLE);
    }

    public void hide_asta_icon() {
        mAstaIcons.setVisibility(View.GONE);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, so 57 dp at density 1.5 (85.5) becomes 86 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
