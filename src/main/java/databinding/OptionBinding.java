/*
 * View holder for the "option" layout. inflate creates the view tree and the private constructor
 * looks up each named child once, so the Option screen can reach them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import app.todo.tasks.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The Option screen's binding (layout option).
 */
public final class OptionBinding {
    public final View root;
    public final RadioGroup themeGroup;
    public final RadioGroup columnGroup;
    public final View photoBackground;
    public final View colorBackground;
    public final View darkModeRow;
    public final SwitchMaterial darkModeSwitch;

    /**
     * Each lookup returns null if the layout lacks that id, and any later use of that field would
     * then fail.
     */
    private OptionBinding(View root) {
        this.root = root;
        themeGroup = root.findViewById(R.id.themeGroup);
        columnGroup = root.findViewById(R.id.columnGroup);
        photoBackground = root.findViewById(R.id.photoBackground);
        colorBackground = root.findViewById(R.id.colorBackground);
        darkModeRow = root.findViewById(R.id.darkModeRow);
        darkModeSwitch = root.findViewById(R.id.darkModeSwitch);
    }

    public static OptionBinding inflate(LayoutInflater inflater) {
        // There is no parent, so the root's layout params are not resolved here; the activity
        // attaches root through setContentView.
        return new OptionBinding(inflater.inflate(R.layout.option, null, false));
    }
}
