/* Stand-in for a Material text-field end icon whose click the icon's owner handles. */
package inputs;

public interface InputAction {
    void onIconClick();
}
