/* Stand-in for the image cropper's "open this source" callback. */
package l5;

import h2.PickSource;

public interface SourceCallback {
    void open(PickSource source);
}
