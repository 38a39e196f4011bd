/*
 * Stand-in for Adfurikun's ad view, whose SDK no registry serves; the app uses it for its banner
 * and its rectangle panel, at the size the layout gives it. It shows nothing until asked to load;
 * the load completes on the main looper, with no network, and the view then shows one solid shape
 * in Adfurikun's orange with the word "Adfurikun".
 */
package jp.tjkapp.adfurikunsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdfurikunLayout extends TextView {
    public AdfurikunLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    /** There is no server to ask with the app key. */
    public void setAdfurikunAppKey(String appKey) {}

    public void startRotateAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setBackgroundColor(Color.rgb(0xD8, 0x43, 0x15));
            setText("Adfurikun");
        });
    }
}
