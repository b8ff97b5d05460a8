/*
 * View holder for activity_main. It inflates the layout without a parent and keeps the root and
 * three children that MainActivity uses.
 */
package e;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.tasks.R;

/**
 * The views of activity_main.
 */
public final class ActivityMainBinding {
    private final View rootView;
    public final RecyclerView recordList;
    public final ImageView background;
    public final View addButton;

    private ActivityMainBinding(View rootView) {
        this.rootView = rootView;
        recordList = rootView.findViewById(R.id.recordList);
        // The field named background is read from the view with id mainBackground; MainActivity
        // loads the background photo into it.
        background = rootView.findViewById(R.id.mainBackground);
        addButton = rootView.findViewById(R.id.addRecord);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent; setContentView(getRoot()) attaches it later.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
