/* Stand-in for Play Core's Task: a result that arrives once; listeners added later hear of it at once. */
package i3;

import java.util.ArrayList;
import java.util.List;

/**
 * Listeners run at once on the calling thread, both when added after completion and inside
 * complete(); Play Core runs them on the main thread instead.
 */
public class Task {
    private boolean complete;
    private Object result;
    private final List<SuccessListener> successListeners = new ArrayList<>();
    private final List<CompleteListener> completeListeners = new ArrayList<>();

    public Task addOnSuccessListener(SuccessListener listener) {
        if (complete) {
            listener.onSuccess(result);
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    public Task addOnCompleteListener(CompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            completeListeners.add(listener);
        }
        return this;
    }

    public boolean isComplete() {
        return complete;
    }

    void complete(Object value) {
        complete = true;
        result = value;
        for (SuccessListener listener : successListeners) {
            listener.onSuccess(value);
        }
        for (CompleteListener listener : completeListeners) {
            listener.onComplete(this);
        }
    }

    @Override
    public String toString() {
        return "Task[complete=" + complete + ", result=" + result + "]";
    }
}
