package favorites;

/**
 * Sets a record's favourite flag (1 or 0) by its id.
 */
public interface FavoriteDbHelper {
    void setFavorite(int flag, String id);
}
