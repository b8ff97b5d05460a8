/*
 * Runs the main screen's record search on every query change and on submit. Only submit reports an
 * analytics event.
 */
package e2;

import android.widget.SearchView;

import app.todo.tasks.ui.MainActivity;

import com.yandex.metrica.YandexMetrica;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;

    public SearchQueryListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        MainActivity.applySearch(this.activity, query);
        // Returning true marks the event as handled, so the SearchView takes no default action of
        // its own for the query.
        return true;
    }

    @Override // android.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        YandexMetrica.reportEvent("Поиск по записям");
        MainActivity.applySearch(this.activity, query);
        return true;
    }
}
