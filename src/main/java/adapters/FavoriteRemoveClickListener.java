/*
 * Removes one record from the favourites screen when its star is tapped. It clears the database
 * flag, drops the item from the adapter's list at the position captured at bind time, notifies the
 * list and reloads through the Favorite activity's onResume. Nothing happens unless binding marked
 * the holder as favourite.
 */
package adapters;

import android.view.View;
import android.widget.Toast;

import app.todo.tasks.ui.category.Favorite;

import com.yandex.metrica.YandexMetrica;

import recycler.ListNotifier;

public final class FavoriteRemoveClickListener implements View.OnClickListener {

    public final FavoriteAdapter adapter;
    public final FavoriteViewHolder holder;
    public final String productId;
    public final int position;

    public FavoriteRemoveClickListener(FavoriteAdapter viewModel, FavoriteViewHolder holder, String productId, int position) {
        this.adapter = viewModel;
        this.holder = holder;
        this.productId = productId;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final FavoriteAdapter favorite = this.adapter;
        FavoriteViewHolder favoriteViewHolder = this.holder;
        String productId = this.productId;
        int position = this.position;

        // delete item from favorites
        if (favoriteViewHolder.isFavorite) {

            // clears the favorite flag in the database
            favorite.dao.setFavorite(0, productId);
            // The index used is the one captured when the card was bound, not a position read at
            // click time.
            favorite.favorites.remove(position);
            ListNotifier notifyListener = favorite.notifier;
            notifyListener.notifyItemRemoved(position);
            notifyListener.notifyChanged();
            YandexMetrica.reportEvent("Удалил из избранного"); // yandex report stats
            Toast.makeText(view.getContext(), "Removed from favorites", Toast.LENGTH_SHORT).show();

            ((Favorite) favorite.context).onResume();
        }
    }
}
