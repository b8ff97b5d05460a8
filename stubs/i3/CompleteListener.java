/* Stand-in for Play Core's OnCompleteListener. */
package i3;

public interface CompleteListener {
    void onComplete(Task task);
}
