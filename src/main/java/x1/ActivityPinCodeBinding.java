/*
 * View holder for activity_pin_code. It inflates the layout without a parent and exposes the title
 * text, four point views and eleven keypad buttons (digits 0 to 9 and clear) as final fields, each
 * looked up once in the private constructor.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.todo.tasks.R;

import com.google.android.material.button.MaterialButton;

/**
 * The views of activity_pin_code.
 */
public final class ActivityPinCodeBinding {
    public final View root;
    public final TextView titleState;
    /**
     * Four point views, one per PIN position on screen.
     */
    public final View pinPoint1, pinPoint2, pinPoint3, pinPoint4;
    /**
     * Digit buttons pinBtn0 to pinBtn9 are named by their digit; pinBtnClear is separate.
     */
    public final MaterialButton pinBtn0, pinBtn1, pinBtn2, pinBtn3, pinBtn4, pinBtn5, pinBtn6, pinBtn7, pinBtn8, pinBtn9, pinBtnClear;

    /**
     * Each field is filled by a findViewById call on the inflated root; an id missing from the
     * layout leaves that field null.
     */
    private ActivityPinCodeBinding(View root) {
        this.root = root;
        titleState = root.findViewById(R.id.titleState);
        pinPoint1 = root.findViewById(R.id.pinPoint1);
        pinPoint2 = root.findViewById(R.id.pinPoint2);
        pinPoint3 = root.findViewById(R.id.pinPoint3);
        pinPoint4 = root.findViewById(R.id.pinPoint4);
        pinBtn0 = root.findViewById(R.id.pinBtn0);
        pinBtn1 = root.findViewById(R.id.pinBtn1);
        pinBtn2 = root.findViewById(R.id.pinBtn2);
        pinBtn3 = root.findViewById(R.id.pinBtn3);
        pinBtn4 = root.findViewById(R.id.pinBtn4);
        pinBtn5 = root.findViewById(R.id.pinBtn5);
        pinBtn6 = root.findViewById(R.id.pinBtn6);
        pinBtn7 = root.findViewById(R.id.pinBtn7);
        pinBtn8 = root.findViewById(R.id.pinBtn8);
        pinBtn9 = root.findViewById(R.id.pinBtn9);
        pinBtnClear = root.findViewById(R.id.pinBtnClear);
    }

    public static ActivityPinCodeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the activity attaches it by passing getRoot()
        // to setContentView.
        return new ActivityPinCodeBinding(inflater.inflate(R.layout.activity_pin_code, null, false));
    }

    public View getRoot() {
        return root;
    }
}
