/* Stand-in for Play Core's OnSuccessListener. */
package i3;

public interface SuccessListener {
    void onSuccess(Object result);
}
