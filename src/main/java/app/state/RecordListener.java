package app.state;

/**
 * Marker for the main screen's record callbacks; it declares nothing.
 */
public interface RecordListener {
}
