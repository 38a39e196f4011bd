/*
 * Stand-in for Asta's icon loader, whose SDK no registry serves: it loads the icon cells added to
 * it, completing on the main looper with no network.
 */
package jp.maru.mrd;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class IconLoader {
    private final List<IconCell> cells = new ArrayList<>();

    /** There is no server to ask with the media code. */
    public IconLoader(String mediaCode) {}

    public void addIconCell(IconCell cell) {
        cells.add(cell);
    }

    public void startLoading() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IconCell cell : cells) {
                cell.showLoaded();
            }
        });
    }
}
