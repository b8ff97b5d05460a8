/*
 * Acts as several callbacks for MainActivity at once. As a favourite handler it writes a record's
 * favourite value through the activity's records helper. As a success listener it receives update
 * info and, when the availability field is 2, starts the update flow through
 * startIntentSenderForResult with request code 100. The flowStarted flag on the UpdateInfo keeps
 * the flow from being launched twice for the same object.
 */
package e2;

import android.app.PendingIntent;
import android.content.IntentSender;

import app.todo.tasks.ui.MainActivity;

import com.yandex.metrica.YandexMetrica;

import i3.SuccessListener;

import l4.UpdateInfo;
import l4.UpdateOptions;

import favorites.FavoriteDbHelper;

import app.state.RecordListener;

public final class MainActivityCallback implements RecordListener, SuccessListener, FavoriteDbHelper {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // favorites.FavoriteDbHelper
    public final void setFavorite(int position, String value) {
        MainActivity mainActivity = this.activity;
        // The write only happens while the activity has a favourite callback set; otherwise the
        // toggle is silently ignored.
        if (mainActivity.favoriteCallback != null) {
            YandexMetrica.reportEvent("Добавил или удалил из избранного");
            mainActivity.records.updateFavorite(position, value);
        }
    }

    @Override // i3.SuccessListener
    public final void onSuccess(Object obj) {
        UpdateInfo updateInfo = (UpdateInfo) obj;
        MainActivity mainActivity = this.activity;
        if (updateInfo.availability == 2) {
            PendingIntent intent = updateInfo.intentFor(UpdateOptions.defaults());
            if (intent != null) {
                try {
                    UpdateOptions options = UpdateOptions.defaults();
                    // The intent is requested again for fresh default options, and the flow only
                    // starts if it is non-null and not started before. The flag is set before
                    // launching, so a second onSuccess with the same info does nothing.
                    if (updateInfo.intentFor(options) != null && !updateInfo.flowStarted) {
                        updateInfo.flowStarted = true;
                        mainActivity.startIntentSenderForResult(updateInfo.intentFor(options).getIntentSender(), 100, null, 0, 0, 0, null);
                    }
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is only printed; the flag stays true, so this info object
                    // will not retry.
                    e.printStackTrace();
                }
            }
        }
    }
}
