/*
 * Wraps an InputConnection so committed IME content goes to a ContentResultHandler first.
 * commitContent wraps the platform InputContentInfo as a tagged ContentInfo and falls back to the
 * wrapped connection only when the handler returns false.
 */
package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import util.TaggedValue;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final ContentResultHandler handler;

    public ContentInputConnection(InputConnection inputConnection, ContentResultHandler handler) {
        // Passing false makes the wrapped target fixed, so setTarget cannot replace it later.
        super(inputConnection, false);
        this.handler = handler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // With null info, or on API levels below 25, the handler receives null instead of a tagged
        // value.
        TaggedValue content = (inputContentInfo == null || Build.VERSION.SDK_INT < 25) ? null : new TaggedValue(19, new InputContentInfoImpl(inputContentInfo));
        return handler.handleCommit(content, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
