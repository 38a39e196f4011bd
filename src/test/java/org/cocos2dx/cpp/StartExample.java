package org.cocos2dx.cpp;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the game as Android would, then calls the native code's commands given in -Dcalls by
 * name, as JNI does, and prints what the screen holds after each. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        AppActivity activity = AppActivityTest.launch();
        System.out.println("started " + activity.getClass().getName());
        for (String call : System.getProperty("calls", "").trim().split("\\s+")) {
            if (call.isEmpty()) continue;
            NativeCodeAst.class.getMethod(call).invoke(null);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            System.out.println("after " + call + ":");
            ViewGroup screen = AppActivityTest.screen(activity);
            for (int i = 0; i < screen.getChildCount(); i++) {
                View view = screen.getChildAt(i);
                String name = i == 0 ? "game frame" : view.getClass().getSimpleName();
                System.out.println("  " + name + (view.isShown() ? " shown" : " hidden"));
            }
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                System.out.println("  full-screen interstitial shown");
            }
        }
    }
}
