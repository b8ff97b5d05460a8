/*
 * Binds each TextTuple record to a record_card, where first is the id, second the name, third the
 * image text, fourth the category and fifth the favorite flag. A bind sets the shortened name, the
 * photo or a placeholder, and the star. It then attaches fresh click listeners for the star, the
 * photo, the card (which opens RecordDetailActivity) and the edit button (which opens
 * AddUpdateRecordActivity in edit mode). The list and the FavoriteDbHelper are kept as given, and
 * both count methods report the list's size.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.TextTuple;
import app.todo.tasks.R;
import app.todo.tasks.ui.AddUpdateRecordActivity;
import app.todo.tasks.ui.RecordDetailActivity;

import favorites.FavoriteDbHelper;

import images.ImageLoader;
import images.ImageRequest;

import java.util.List;

import recycler.BaseRecyclerAdapter;
import recycler.BaseViewHolder;

/**
 * The main list: one card per record (id, name, image, category, favorite).
 */
public final class RecordAdapter extends BaseRecyclerAdapter {

    public final Context context;
    public final List<TextTuple> records;
    public final FavoriteDbHelper dao;

    public RecordAdapter(Context context, List records, FavoriteDbHelper favoriteCallback, SharedPreferences preferences) {
        this.context = context;
        this.records = records;
        this.dao = favoriteCallback;
    }

    public int getRecordCount() {
        return records.size();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseHolder, int position) {
        RecordViewHolder holder = (RecordViewHolder) baseHolder;
        // The record is looked up by the holder's current adapter position, not by the position
        // argument.
        TextTuple record = records.get(holder.getAdapterPosition());
        String name = record.second;
        // Cut as FavoriteAdapter cuts: more than 50 characters show the first 50 and "...".
        holder.nameView.setText(name.length() > 50 ? name.substring(0, 50) + "..." : name);
        // The text "null" is what AddUpdateRecordActivity stores when a record has no photo, so
        // such cards show the not_image drawable instead of loading an image.
        if (record.third.equals("null")) {
            holder.photoView.setImageResource(R.drawable.not_image);
        } else {
            ImageRequest request = ImageLoader.getInstance().load(record.third);
            request.fit = true;
            request.centerCrop().into(holder.photoView);
        }
        // Only the exact text "1" counts as a favorite; "0" or any other value shows the empty
        // star.
        holder.isFavorite = record.fifth.equals("1");
        holder.favoriteIcon.setImageResource(holder.isFavorite ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        holder.favoriteIcon.setOnClickListener(new FavoriteToggleClickListener(this, holder, record.first));
        holder.photoView.setOnClickListener(new MultiActionClickListener(record.third, 0, name));
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, RecordDetailActivity.class).putExtra("RECORD_ID", record.first)));
        // The edit extras carry the full name, not the shortened one shown on the card.
        holder.editButton.setOnClickListener(v -> context.startActivity(new Intent(context, AddUpdateRecordActivity.class)
                .putExtra("isEditMode", true).putExtra("ID", record.first).putExtra("NAME", name)
                .putExtra("IMAGE", record.third).putExtra("CATEGORY", record.fourth).putExtra("FAVORITE", record.fifth)));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.record_card, parent, false);
        return new RecordViewHolder(view);
    }
}
