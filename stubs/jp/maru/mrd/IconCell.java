/*
 * Stand-in for one of Asta's icon ads, whose SDK no registry serves. It shows nothing until its
 * IconLoader loads it, then one solid shape in Asta's green with the word "Asta".
 */
package jp.maru.mrd;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class IconCell extends TextView {
    public IconCell(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    void showLoaded() {
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        setText("Asta");
    }
}
