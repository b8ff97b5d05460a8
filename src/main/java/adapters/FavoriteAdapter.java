/*
 * Shows favourite records as cards with a name, an image loaded by URL and a star button that
 * removes the record through FavoriteRemoveClickListener. Each element is a TextTuple whose first
 * field is the id, second the name, third the image URL and fifth the favourite flag. The dao
 * passed in is shared with the remove listener, which clears that flag in the database.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.todo.tasks.R;

import app.input.ContentResultHandler;

import database.DatabaseHelper;

import favorites.FavoriteDbHelper;

import images.ImageRequest;
import images.ImageLoader;
import images.ImageOptions;

import java.util.ArrayList;

import app.model.TextTuple;

import recycler.BaseViewHolder;
import recycler.BaseRecyclerAdapter;

public final class FavoriteAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final ArrayList<TextTuple> favorites;
    public final FavoriteDbHelper dao;

    public FavoriteAdapter(Context context, ArrayList<TextTuple> favorites, ContentResultHandler dao) {
        this.context = context;
        this.favorites = favorites;
        this.dao = dao;
        new DatabaseHelper(context); // init db_helper
    }

    @Override
    public final int getItemCount() {
        return this.favorites.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        final FavoriteViewHolder viewHolder = (FavoriteViewHolder) baseHolder;
        // The element is fetched by the holder's adapter position, not by the position argument,
        // and that same index is stored in the remove listener.
        int holderPosition = viewHolder.getAdapterPosition();
        TextTuple element = favorites.get(holderPosition);
        String id = element.first;
        // Only the exact text "1" sets the star and the holder flag; no other value changes either
        // of them here.
        boolean isFavorite = element.fifth.equals("1");

        // show the star for favorite items
        if (isFavorite) {
            viewHolder.favoriteButton.setImageResource(android.R.drawable.btn_star_big_on);
            viewHolder.isFavorite = true;
        }
        String nameDefault = element.second;

        // init text.length of 50 character to display
        if (nameDefault.length() > 50) {
            // Names longer than 50 characters are cut to 50 plus "...", so a 60-character name
            // shows as 53. A name of exactly 50 is shown whole.
            nameDefault = nameDefault.substring(0, 50) + "...";
        }
        viewHolder.nameView.setText(nameDefault);
        String imageUrl = element.third;

        // The literal text "null" marks a record without an image, which gets a placeholder
        // drawable.
        if (imageUrl.equals("null")) {
            viewHolder.profileImage.setImageResource(R.drawable.not_image);
        } else {
            ImageView imageView = viewHolder.profileImage;

            ImageRequest imageRequest = ImageLoader.getInstance().load(imageUrl);
            imageRequest.prepare();
            imageRequest.fit = true;
            ImageOptions options = imageRequest.options;

            // Centre crop and centre inside exclude each other on a request; this throws before
            // centre crop is set if centre inside is already on.
            if (options.centerInside) {
                throw new IllegalStateException("Center crop can not be used after calling centerInside");
            }

            options.centerCrop = true;
            options.centerCropGravity = 17;
            imageRequest.into(imageView);
        }

        viewHolder.favoriteButton.setOnClickListener(new FavoriteRemoveClickListener(this, viewHolder, id, holderPosition));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // inflating the views for recyclerView
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.record_favorite, parent, false);
        return new FavoriteViewHolder(inflate);
    }
}
