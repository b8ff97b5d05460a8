/* Stand-in for Play Core's ReviewManager: the review flow completes at once, with no review shown. */
package h4;

import android.app.Activity;

import i3.Task;
import i3.TaskSource;

public class ReviewManager {
    public Task launchReviewFlow(Activity activity) {
        TaskSource source = new TaskSource();
        source.setResult(null);
        return source.task;
    }
}
