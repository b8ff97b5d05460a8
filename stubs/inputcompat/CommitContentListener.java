/* Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener. */
package inputcompat;

import android.os.Bundle;

import util.TaggedValue;

public interface CommitContentListener {
    boolean handleCommit(TaggedValue content, int flags, Bundle opts);
}
