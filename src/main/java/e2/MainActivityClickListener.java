/*
 * Handles two kinds of click on the main screen, chosen by the constructor mode. Mode 0 opens
 * AddUpdateRecordActivity for a new record. Any other mode asks the update service to complete an
 * already downloaded app update. That path is the action wired to the update-ready snackbar.
 */
package e2;

import android.content.Intent;
import android.view.View;

import app.todo.tasks.ui.AddUpdateRecordActivity;
import app.todo.tasks.ui.MainActivity;

import com.yandex.metrica.YandexMetrica;

import i3.TaskSource;

import l4.ServiceTask;
import l4.UpdateManager;
import l4.UpdateService;

import m4.ServiceClient;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        switch (this.mode) {
            case 0:
                YandexMetrica.reportEvent("Перешел в активити \"Добавить запись\"");
                Intent intent = new Intent(mainActivity, AddUpdateRecordActivity.class);
                // isEditMode false tells the add/update screen to create a record rather than load
                // one for editing.
                intent.putExtra("isEditMode", false);
                mainActivity.startActivity(intent);
                return;
            default:
                UpdateManager updateManager = mainActivity.updateManager;
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                ServiceClient serviceClient = updateService.connection;
                // Without a service connection nothing is posted; the missing connection is
                // reported and the click ends.
                if (serviceClient == null) {
                    UpdateService.reportNotConnected();
                    return;
                }
                Object[] args = {packageName};
                UpdateService.logger.info("completeUpdate(%s)", args);
                TaskSource taskSource = new TaskSource();
                // The work runs on the service client's handler, not on the UI thread. An inner
                // ServiceTask built for the package name is wrapped in an outer ServiceTask for
                // the client. Both share one TaskSource, whose result this click does not read.
                serviceClient.getHandler().post(new ServiceTask(serviceClient, taskSource, taskSource, new ServiceTask(updateService, taskSource, taskSource, packageName, 1), 2));
                return;
        }
    }
}
