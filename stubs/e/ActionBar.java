/* Stand-in for AppCompat's ActionBar: wraps the platform action bar of the window or toolbar. */
package e;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void hide() {
        bar.hide();
    }

    /** setDisplayHomeAsUpEnabled. */
    public void e0(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    /** setDisplayShowHomeEnabled(true). */
    public void f0() {
        bar.setDisplayShowHomeEnabled(true);
    }

    /** setSubtitle. */
    public void k0(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }
}
