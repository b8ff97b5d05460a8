/*
 * Holds the image, name and star button of one favourite card, plus a flag set during binding that
 * FavoriteRemoveClickListener checks before removing.
 */
package adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.todo.tasks.R;

import recycler.BaseViewHolder;

final public class FavoriteViewHolder extends BaseViewHolder {

    public final ImageView profileImage;
    public final TextView nameView;
    public final ImageButton favoriteButton;
    /**
     * Set to true by FavoriteAdapter only when the record's flag is "1".
     */
    public boolean isFavorite;

    public FavoriteViewHolder(View view) {
        super(view);
        isFavorite = false;
        profileImage = (ImageView) view.findViewById(R.id.profileLv);
        nameView = (TextView) view.findViewById(R.id.nameTv);
        favoriteButton = (ImageButton) view.findViewById(R.id.add_favorite);
    }
}
