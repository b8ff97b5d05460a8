/* Stand-in for a media-compat session class: only its class loader is used (for media extras). */
package session;

public final class SessionHelper {
    private SessionHelper() {
    }
}
