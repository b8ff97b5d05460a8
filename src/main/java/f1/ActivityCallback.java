package f1;

/**
 * Marker for objects that hold an activity; it declares nothing.
 */
public interface ActivityCallback {
}
