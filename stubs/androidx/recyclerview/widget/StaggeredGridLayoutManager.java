/* Stand-in for AndroidX StaggeredGridLayoutManager: only the number of columns. */
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager {
    public final int spanCount;

    public StaggeredGridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }
}
