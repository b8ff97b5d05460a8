/*
 * Adapts the platform InputContentInfo to ContentInfo by delegating every call to one held
 * instance. That instance is either built from a content URI, description and link URI, or cast
 * from a given object. unwrap returns it as is, so callers can pass it on as a Parcelable.
 */
package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements ContentInfo {
    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public Object unwrap() {
        return info;
    }

    @Override
    public Uri getContentUri() {
        return info.getContentUri();
    }

    public InputContentInfoImpl(Object info) {
        // Any argument that is not an InputContentInfo fails here with a ClassCastException.
        this.info = (InputContentInfo) info;
    }
}
