/*
 * Drives AppActivity under Robolectric through the static NativeCodeAst commands, then checks
 * where each ad lands in the content view and how it hides and shows. launch starts the activity
 * from the manifest's launcher intent. init runs a command, drains the main looper so that posted
 * loads finish, and returns the one view the command added. Each test launches a fresh activity,
 * so the game frame is child 0 and ads follow it in the order they were added.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Launches the activity that the manifest's launch intent names, as Android does. */
    static AppActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the manifest's launcher entry names an activity other than AppActivity.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start and resume, so onCreate has set the static instance before
        // any command runs.
        return Robolectric.buildActivity(AppActivity.class, intent).setup().get();
    }

    static ViewGroup screen(AppActivity activity) {
        // addContentView adds views into this container, so its children are the game frame
        // followed by each ad.
        return activity.findViewById(android.R.id.content);
    }

    /** Runs a native init command and returns the view it laid over the game, once loaded. */
    private static View init(AppActivity activity, Runnable command) {
        ViewGroup screen = screen(activity);
        int before = screen.getChildCount();
        command.run();
        // Runs the load callbacks posted to the main looper; without this step the ad's text would
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one new child is expected, found at the old count, for example index 1 right
        // after launch.
        assertEquals(before + 1, screen.getChildCount());
        return screen.getChildAt(before);
    }

    private static void assertHidesAndShows(View ad, Runnable hide, Runnable disp) {
        hide.run();
        // isShown is false once the view is GONE.
        assertFalse(ad.isShown());
        disp.run();
        assertTrue(ad.isShown());
    }

    private static void assertLoaded(View ad, String network) {
        // A loaded ad is a TextView whose text names its network, and that text is empty until the
        // load runs.
        assertEquals(network, ((TextView) ad).getText().toString());
    }

    @Test
    public void startShowsTheGameFrameFullScreen() {
        AppActivity activity = launch();
        // getActivity returns the launched instance because onCreate stored it.
        assertSame(activity, AppActivity.getActivity());
        assertNull(activity.getActionBar());
        View frame = screen(activity).getChildAt(0);
        // The game frame fills the screen in both directions.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, frame.getLayoutParams().height);
    }

    /** A banner is shown once loaded, where its network's banner belongs, and hides and shows again. */
    private static void assertBanner(Runnable init, String network, int gravity, Runnable hide, Runnable disp) {
        View banner = init(launch(), init);
        assertTrue(banner.isShown());
        assertLoaded(banner, network);
        assertEquals(gravity, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertHidesAndShows(banner, hide, disp);
    }

    @Test
    public void admobBannerSitsAtTheBottomAndHidesAndShows() {
        assertBanner(NativeCodeAst::INIT_ADMOB_BNR_Jni, "AdMob", Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                NativeCodeAst::HIDE_ADMOB_BNR_Jni, NativeCodeAst::DISP_ADMOB_BNR_Jni);
    }

    @Test
    public void adfuriBannerSitsAtTheTopAndHidesAndShows() {
        assertBanner(NativeCodeAst::INIT_ADFURI_BNR_Jni, "Adfurikun", Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                NativeCodeAst::HIDE_ADFURI_BNR_Jni, NativeCodeAst::DISP_ADFURI_BNR_Jni);
    }

    @Test
    public void admobPopShowsOnlyOnceLoadedAndAgainAfterClosing() {
        launch();
        NativeCodeAst.INIT_ADMOB_POP_Jni();
        // The load is still waiting on the looper, so this disp shows nothing.
        NativeCodeAst.DISP_ADMOB_POP_Jni();
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idle();
        NativeCodeAst.DISP_ADMOB_POP_Jni();
        Dialog pop = ShadowDialog.getLatestDialog();
        assertTrue(pop.isShowing());
        View content = pop.findViewById(android.R.id.content);
        // The content width matches the decor view width, which shows the dialog covers the full
        // screen.
        assertEquals(pop.getWindow().getDecorView().getWidth(), content.getWidth());

        ArrayList<View> close = new ArrayList<>();
        // Finds the interstitial's close button by its text; clicking it dismisses the dialog,
        // which calls onAdClosed and starts a reload.
        pop.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
        close.get(0).performClick();
        assertFalse(pop.isShowing());
        // Lets the reload finish, so the next disp opens a new dialog.
        shadowOf(Looper.getMainLooper()).idle();
        NativeCodeAst.DISP_ADMOB_POP_Jni();
        assertNotSame(pop, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void adfuriPanelStartsHiddenInTheCentreThenShowsAndHides() {
        AppActivity activity = launch();
        View panel = init(activity, NativeCodeAst::INIT_ADFURI_PNL_Jni);
        // Hidden, yet the assertion below shows it has already loaded.
        assertFalse(panel.isShown());
        assertLoaded(panel, "Adfurikun");
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) panel.getLayoutParams()).gravity);
        NativeCodeAst.DISP_ADFURI_PNL_Jni();
        assertTrue(panel.isShown());
        NativeCodeAst.HIDE_ADFURI_PNL_Jni();
        assertFalse(panel.isShown());
    }

    @Test
    public void astaIconsSitAboveTheBottomBannerAndHideAndShow() {
        AppActivity activity = launch();
        ViewGroup row = (ViewGroup) init(activity, NativeCodeAst::INIT_ASTA_SF_Jni);
        assertTrue(row.isShown());
        // More than one icon cell is required to form a row.
        assertTrue(row.getChildCount() > 1);
        assertLoaded(row.getChildAt(0), "Asta");
        // A positive bottom margin keeps the row above the bottom banner's space.
        assertTrue(((FrameLayout.LayoutParams) row.getLayoutParams()).bottomMargin > 0);
        assertHidesAndShows(row, NativeCodeAst::HIDE_ASTA_SF_Jni, NativeCodeAst::DISP_ASTA_SF_Jni);
    }
}
