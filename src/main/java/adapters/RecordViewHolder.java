/*
 * Holds the four views of one record_card, looked up once by id when the holder is created, plus
 * the favorite state that RecordAdapter sets on each bind.
 */
package adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.todo.tasks.R;

import recycler.BaseViewHolder;

/**
 * One record card of the main list.
 */
public final class RecordViewHolder extends BaseViewHolder {

    public final ImageView photoView;
    public final TextView nameView;
    public final ImageButton favoriteIcon;
    public final ImageButton editButton;
    /**
     * Set from the record's favorite field, where "1" means true, every time the card is bound.
     */
    public boolean isFavorite;

    public RecordViewHolder(View view) {
        super(view);
        photoView = view.findViewById(R.id.recordPhoto);
        nameView = view.findViewById(R.id.recordName);
        favoriteIcon = view.findViewById(R.id.recordFavorite);
        editButton = view.findViewById(R.id.recordEdit);
    }
}
