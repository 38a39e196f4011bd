/*
 * Static entry points that each log a tag, fetch the shared activity through
 * AppActivity.getActivity() and post one call on it to the Android UI thread. Groups of init,
 * display and hide methods drive the admob banner, the adfuri banner, the admob pop, the adfuri
 * panel and the asta icon. The only state they touch is that activity. None of them checks call
 * order, so running init before display or hide is up to the callers and the activity methods.
 */
package org.cocos2dx.cpp;

import android.util.Log;

public class NativeCodeAst {
    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private NativeCodeAst(){}

    /**
     * Returns as soon as the work is queued. When called from a non-UI thread, init_admob_banner
     * runs later on the UI thread, not before this method returns.
     */
    public static void INIT_ADMOB_BNR_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::INIT_ADMOB_BNR_Jni ");
        // AppActivity.getActivity() must return a non-null activity before any method here is
        // called, because the result is dereferenced directly. It is final so the anonymous
        // Runnable can capture it.
        final AppActivity activity = AppActivity.getActivity();
        // Android views may only be changed on the UI thread. When the caller is already on that
        // thread, runOnUiThread runs the Runnable at once instead of queuing it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.init_admob_banner();
            }
        });
    }
    /**
     * Hides the admob banner through the same UI-thread hand-off as the init method above.
     */
    public static void HIDE_ADMOB_BNR_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::HIDE_ADMOB_BNR_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hide_admob_banner();
            }
        });
    }
    /**
     * Shows the admob banner again. Each call posts a separate Runnable, so repeated calls each
     * reach disp_admob_banner.
     */
    public static void DISP_ADMOB_BNR_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::DISP_ADMOB_BNR_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.disp_admob_banner();
            }
        });
    }
    /**
     * The adfuri banner trio mirrors the admob banner trio one for one, calling the matching
     * adfuri activity methods.
     */
    public static void INIT_ADFURI_BNR_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::INIT_ADFURI_BNR_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.init_adfuri_banner();
            }
        });
    }
    public static void HIDE_ADFURI_BNR_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::HIDE_ADFURI_BNR_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hide_adfuri_banner();
            }
        });
    }
    public static void DISP_ADFURI_BNR_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::DISP_ADFURI_BNR_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.disp_adfuri_banner();
            }
        });
    }

    /**
     * The admob pop group has only init and display entries, with no hide.
     */
    public static void INIT_ADMOB_POP_Jni(){
        // This tag lacks the "[AD_TEST_JAVA]" prefix the other methods log, so filtering the log
        // by that prefix skips both pop calls.
        Log.d("AST_DEBUG", "*** JAVA::INIT_ADMOB_POP_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.init_admob_pop();
            }
        });
    }
    public static void DISP_ADMOB_POP_Jni(){
        Log.d("AST_DEBUG", "*** JAVA::DISP_ADMOB_POP_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.disp_admob_pop();
            }
        });
    }


    /**
     * The adfuri panel follows the same init, hide, display pattern as the banners.
     */
    public static void INIT_ADFURI_PNL_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::INIT_ADFURI_PNL_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.init_adfuri_pnl();
            }
        });
    }
    public static void HIDE_ADFURI_PNL_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::HIDE_ADFURI_PNL_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hide_adfuri_pnl();
            }
        });
    }
    public static void DISP_ADFURI_PNL_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::DISP_ADFURI_PNL_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.disp_adfuri_pnl();
            }
        });
    }

    //asta stuff
    public static void INIT_ASTA_SF_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::INIT_ASTA_SF_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // INIT_ASTA_SF_Jni maps to init_asta_icon_main, so the Java and activity names do
                // not match directly.
                activity.init_asta_icon_main();
            }
        });
    }
    public static void DISP_ASTA_SF_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::DISP_ASTA_SF_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The display call here is dsp_asta_icon, not a disp_ name like the other groups.
                activity.dsp_asta_icon();
            }
        });
    }
    public static void HIDE_ASTA_SF_Jni(){
        Log.d("AST_DEBUG", "[AD_TEST_JAVA]*** JAVA::HIDE_ASTA_SF_Jni ");
        final AppActivity activity = AppActivity.getActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hide_asta_icon();
            }
        });
    }
}
