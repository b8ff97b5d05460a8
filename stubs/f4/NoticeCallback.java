/* Stand-in for Material's SnackbarManager.Callback: how the manager shows and takes away one notice. */
package f4;

public interface NoticeCallback {
    void show();

    void dismiss(int event);
}
