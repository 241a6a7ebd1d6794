// Stand-in for the support library's LinearLayoutManager: the vertical list layout the
// RecyclerView stand-in uses.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * It ignores its context and offers no horizontal or reversed layout, unlike the library.
     */
    public LinearLayoutManager(Context context) {
    }
}
