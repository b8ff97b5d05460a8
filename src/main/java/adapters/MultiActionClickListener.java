/*
 * Runs one of four click actions chosen by mode, reading its two inputs from untyped fields. It
 * shows an image with its title in a bottom sheet, starts image picking for
 * AddUpdateRecordActivity after a permission check, marks the welcome window as seen in
 * MainActivity's preferences, or forwards the click to another listener and then dismisses the
 * owning action view. The bottom sheet case uses an ActionClickListener in mode 0 so the sheet's
 * close button cancels it.
 */
package adapters;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.todo.tasks.R;
import app.todo.tasks.ui.AddUpdateRecordActivity;
import app.todo.tasks.ui.MainActivity;

import com.yandex.metrica.YandexMetrica;

import cropper.CropOptions;
import crop.ImageCropRequest;

import images.ImageRequest;
import images.ImageLoader;
import images.ImageOptions;

import java.util.Iterator;
import java.util.Map;

import sheet.BottomSheetDialog;

import widgets.IconAction;
import f4.ActionHandler;

/* Click listener shared by several screens, selected by mode */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * mode decides how receiver and argument are cast. 0 is photo URL and title, 1 is permission
     * map and AddUpdateRecordActivity, 2 is MainActivity and Dialog, and any other value is
     * ActionHandler and a listener. A mismatched pair throws ClassCastException on click.
     */
    public final int mode;
    public final Object receiver;
    public final Object argument;

    public MultiActionClickListener(Object receiver, int mode, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        AddUpdateRecordActivity addUpdateRecordActivity;
        switch (this.mode){
            case 0: // show zoom image tag
                final String categoryItemPhoto = (String)this.receiver;
                String categoryItemTitle = (String)this.argument;
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
                // The sheet layout is inflated with the clicked view's bottomSheet child as root;
                // if that view has no such child the root is null and the layout is returned on
                // its own.
                View sheetView = LayoutInflater.from(v.getContext()).inflate(R.layout.botton_sheet,
                        v.findViewById(R.id.bottomSheet));
                TextView mText = sheetView.findViewById(R.id.titleSheet);
                ImageView mImage = sheetView.findViewById(R.id.imageSheet);
                ImageButton closeWin = sheetView.findViewById(R.id.closeSheetW);

                ImageRequest imageRequest = ImageLoader.getInstance().load(categoryItemPhoto);
                imageRequest.prepare();
                imageRequest.fit = true;
                ImageOptions options = imageRequest.options;
                // This throws if centre crop is already set, before centre inside would be
                // combined with it.
                if (options.centerCrop) {
                    throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                } else {
                    options.centerInside = true;
                    imageRequest.into(mImage);
                    mText.setText(categoryItemTitle);
                    bottomSheetDialog.setContentView(sheetView);
                    bottomSheetDialog.show();
                }
                // The close button gets a listener that cancels this same sheet instance.
                closeWin.setOnClickListener(new ActionClickListener(0, bottomSheetDialog));
                break;

            case 1: // pick an image, asking for permissions first if any is denied
                Map permissionsState = (Map) this.receiver;
                addUpdateRecordActivity = (AddUpdateRecordActivity) this.argument;
                YandexMetrica.reportEvent("Выбор картинки [Gallery/Camera]");
                boolean denied = false;
                // An empty map counts as all granted, so the crop flow starts directly.
                if (!permissionsState.isEmpty()) {
                    Iterator iterator = permissionsState.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Values are read as Boolean; the first false one ends the scan and leads
                        // to the permission request.
                        if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                            denied = true;
                            break;
                        }
                    }
                }
                // Only one of the two launchers runs per click: the permission request when
                // anything is denied, otherwise the crop.
                if (denied) {
                    YandexMetrica.reportEvent("Запрос прилы на доступ к Permissions");
                    String[] permissions = addUpdateRecordActivity.permissions;
                    addUpdateRecordActivity.permissionLauncher.launch(permissions);
                } else {
                    YandexMetrica.reportEvent("Начал обрезку фото");
                    // The crop request uses the activity's imageUri with options whose output
                    // format is PNG.
                    ImageCropRequest cropRequest = new ImageCropRequest(addUpdateRecordActivity.imageUri,
                            new CropOptions(null, null, 0.0F, 0.0F, 0.0F, null, null, false, false, false, false, false,
                            false, 0, 0.0F, true, 0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0, 0, 0.0F, 0, 0, 0, 0, 0, 0, 0,
                            0, Bitmap.CompressFormat.PNG, false, false, 0.0F, 0, null, -262145, -513));
                    addUpdateRecordActivity.cropLauncher.launch(cropRequest);
                }
                break;

            case 2: // close the welcome window for good
                MainActivity activity = (MainActivity) this.receiver;
                Dialog dialog = (Dialog) this.argument;
                // apply() writes the flag asynchronously, so the dialog is cancelled without
                // waiting for storage.
                activity.preferences.edit().putBoolean("welcomeWindow", true).apply();
                dialog.cancel();
                break;

            default:
                IconAction iconActionRoot = (ActionHandler) this.receiver;
                View.OnClickListener listenerActionRoot = (View.OnClickListener)this.argument;
                // The wrapped listener runs first, and dispatchDismiss(1) is called only after it
                // returns.
                listenerActionRoot.onClick(v);
                iconActionRoot.dispatchDismiss(1);
                break;
        }


    }

}
