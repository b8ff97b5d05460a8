package androidx.appcompat.widget;

/**
 * Holds an activity (b) and the dialog shown over it (c).
 */
public final class a0_2 {
    public final Object b;
    public Object c;

    public a0_2(int mode, Object target) {
        this.b = target;
    }
}
