/*
 * View holder for activity_add_update_record. It inflates the layout without a parent and exposes
 * the record image, name input, category spinner, new-category input with its open, save and close
 * buttons, and the save button. Every lookup happens once, in the private constructor, so callers
 * reach the views as final fields.
 */
package x1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;

import app.todo.tasks.R;

/**
 * The views of activity_add_update_record.
 */
public final class ActivityAddUpdateRecordBinding {
    private final View rootView;
    public final ImageView recordImage;
    public final EditText nameInput;
    public final Spinner categorySpinner;
    public final ImageButton openNewCategoryButton;
    public final EditText newCategoryInput;
    public final ImageButton newCategorySaveButton;
    public final ImageButton newCategoryCloseButton;
    public final Button saveButton;

    /**
     * findViewById returns null for any id missing from the layout, and that field then stays null
     * for the binding's lifetime.
     */
    private ActivityAddUpdateRecordBinding(View rootView) {
        this.rootView = rootView;
        recordImage = rootView.findViewById(R.id.recordImage);
        nameInput = rootView.findViewById(R.id.nameInput);
        categorySpinner = rootView.findViewById(R.id.categorySpinner);
        openNewCategoryButton = rootView.findViewById(R.id.openNewCategoryButton);
        newCategoryInput = rootView.findViewById(R.id.newCategoryInput);
        newCategorySaveButton = rootView.findViewById(R.id.newCategorySaveButton);
        newCategoryCloseButton = rootView.findViewById(R.id.newCategoryCloseButton);
        saveButton = rootView.findViewById(R.id.saveButton);
    }

    public static ActivityAddUpdateRecordBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false and there is no parent; the caller attaches the root through
        // setContentView(getRoot()).
        return new ActivityAddUpdateRecordBinding(inflater.inflate(R.layout.activity_add_update_record, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
