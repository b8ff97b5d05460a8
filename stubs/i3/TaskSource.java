/* Stand-in for Play Core's TaskCompletionSource: completes its task with a result. */
package i3;

public class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result);
    }
}
