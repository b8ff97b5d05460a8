/*
 * Opens and closes the inline "new category" entry row on the add/update record screen. The mode
 * given to the constructor picks the direction: 0 opens the row and any other value closes it.
 * Each click reports an analytics event, then changes views on the activity. It works on two
 * things the activity owns: the optional categoryView and the view binding's new-category
 * controls. Opening and closing are exact mirror images, so two listeners with modes 0 and 1 can
 * be wired to the open and close buttons.
 */
package e2;

import android.view.View;

import app.todo.tasks.ui.AddUpdateRecordActivity;

import b4.CallbackSupport;

import com.yandex.metrica.YandexMetrica;

import x1.ActivityAddUpdateRecordBinding;

public final class AddUpdateFieldToggleListener implements View.OnClickListener {
    public final int mode;
    public final AddUpdateRecordActivity activity;

    public AddUpdateFieldToggleListener(AddUpdateRecordActivity addUpdateRecordActivity, int mode) {
        this.mode = mode;
        this.activity = addUpdateRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final AddUpdateRecordActivity addUpdateRecordActivity = this.activity;
        switch (this.mode) {
            // Opening hides the existing category picker and shows the close button, the text
            // input and the save button. The open button is disabled so it cannot be pressed again
            // while the row is already showing.
            case 0:
                YandexMetrica.reportEvent("Открыл поле [Добавить новую категорию]");
                View categoryView = addUpdateRecordActivity.categoryView;
                // categoryView may not be set yet, so it is only touched when non-null. The
                // binding, by contrast, is passed to requireNotNull before any use.
                if (categoryView != null) {
                    categoryView.setVisibility(View.GONE);
                }
                ActivityAddUpdateRecordBinding binding = addUpdateRecordActivity.binding;
                CallbackSupport.requireNotNull(binding);
                binding.openNewCategoryButton.setEnabled(false);
                binding.newCategoryCloseButton.setVisibility(View.VISIBLE);
                binding.newCategoryInput.setVisibility(View.VISIBLE);
                binding.newCategorySaveButton.setVisibility(View.VISIBLE);
                return;
            // Every mode other than 0 undoes case 0 step for step. It re-shows the picker,
            // re-enables the open button and hides the three new-category controls.
            default:
                YandexMetrica.reportEvent("Закрыл поле [Добавить новую категорию]");
                View categoryView2 = addUpdateRecordActivity.categoryView;
                if (categoryView2 != null) {
                    categoryView2.setVisibility(View.VISIBLE);
                }
                ActivityAddUpdateRecordBinding binding5 = addUpdateRecordActivity.binding;
                CallbackSupport.requireNotNull(binding5);
                binding5.openNewCategoryButton.setEnabled(true);
                binding5.newCategoryCloseButton.setVisibility(View.GONE);
                binding5.newCategoryInput.setVisibility(View.GONE);
                binding5.newCategorySaveButton.setVisibility(View.GONE);
                return;
        }
    }
}
