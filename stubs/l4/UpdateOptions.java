/* Stand-in for Play Core's AppUpdateOptions: only the default (flexible) options. */
package l4;

public class UpdateOptions {
    private static final UpdateOptions DEFAULTS = new UpdateOptions();

    public static UpdateOptions defaults() {
        return DEFAULTS;
    }
}
