/*
 * Flips the favourite state of one record card on each tap, writing 1 or 0 through the adapter's
 * dao, switching the star icon and showing the matching toast.
 */
package adapters;

import android.view.View;
import android.widget.Toast;

import app.todo.tasks.R;

public final class FavoriteToggleClickListener implements View.OnClickListener {

    public final RecordAdapter adapter;
    public final RecordViewHolder holder;
    public final String productId;

    public FavoriteToggleClickListener(RecordAdapter viewModel, RecordViewHolder holder, String productId) {
        this.adapter = viewModel;
        this.holder = holder;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view) {
        final RecordAdapter adapterFav = this.adapter;
        RecordViewHolder holder = this.holder;
        String productId = this.productId;

        // The XOR assignment flips holder.isFavorite and tests the new value, so a card that was
        // not a favourite becomes one on this tap; the early return keeps the unfavourite steps
        // below from also running.
        if ((holder.isFavorite ^= true)) { // -- favorite button on click option action
            adapterFav.dao.setFavorite(1, productId);
            holder.favoriteIcon.setImageResource(android.R.drawable.btn_star_big_on);
            Toast.makeText(view.getContext(), adapterFav.context.getString(R.string.add_to_favorite), Toast.LENGTH_SHORT).show();
            return;
        }
        adapterFav.dao.setFavorite(0, productId);
        holder.favoriteIcon.setImageResource(android.R.drawable.btn_star_big_off);
        Toast.makeText(view.getContext(), adapterFav.context.getString(R.string.remove_favorites), Toast.LENGTH_SHORT).show();
    }
}
