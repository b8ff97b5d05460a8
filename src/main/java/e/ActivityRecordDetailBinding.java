/*
 * View holder for activity_record_detail. It inflates the layout without a parent and keeps the
 * root plus the large top image view.
 */
package e;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.todo.tasks.R;

/**
 * The views of activity_record_detail.
 */
public final class ActivityRecordDetailBinding {
    private final View rootView;
    public final ImageView imageBigTop;

    private ActivityRecordDetailBinding(View rootView) {
        this.rootView = rootView;
        // Null if the layout has no view with this id.
        imageBigTop = rootView.findViewById(R.id.imageBigTop);
    }

    public static ActivityRecordDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityRecordDetailBinding(inflater.inflate(R.layout.activity_record_detail, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
