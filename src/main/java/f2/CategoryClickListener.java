/*
 * Handles two kinds of click on the category screen, picked by the mode given at construction.
 * Mode 0 makes the delete-all button's enabled state, its text colour and the adapter's
 * selectionMode all follow the select checkbox, then redraws the list. Any other mode opens a
 * two-item dialog, and DeleteAllCategoriesListener handles the chosen item.
 */
package f2;

import android.app.AlertDialog;
import android.view.View;

import androidx.appcompat.widget.ActivityCategoryBinding;

import app.todo.tasks.R;
import app.todo.tasks.ui.category.Category;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * 0 means the checkbox was clicked; every other value means the delete-all button was clicked.
     */
    private final int mode;
    private final Category category;

    public CategoryClickListener(Category category, int mode) {
        this.mode = mode;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // Кнопка доступна, только пока отмечен чекбокс
                ActivityCategoryBinding binding = category.binding;
                binding.deleteAllCategories.setEnabled(binding.selectCategories.isChecked());

                // Uses the same checked state as the line above, so a checked box gives an enabled
                // button coloured set_mnt_bg_2 and an unchecked box gives a disabled gray_1
                // button.
                int textColor = (category.binding.selectCategories.isChecked()) ? category.getResources().getColor(R.color.set_mnt_bg_2) : category.getResources().getColor(R.color.gray_1);
                category.binding.deleteAllCategories.setTextColor(textColor);

                category.adapter.selectionMode = category.binding.selectCategories.isChecked();
                // Redraws the list so every item picks up the new selectionMode flag.
                category.adapter.notifier.notifyChanged();
                break;
            default:// Кнопка удалить все категории
                // The order matters: "yes" must stay at index 0, because
                // DeleteAllCategoriesListener deletes only when item 0 is chosen.
                String[] set = new String[] {
                        category.getString(R.string.del_all_cat_yes),
                        category.getString(R.string.del_all_cat_no)
                };

                // The clicked view's context themes the dialog with the rounded-corner style.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.DialogRadiusCorner);
                builder.setTitle(R.string.delete_all_categories)
                        .setItems(set, new DeleteAllCategoriesListener(category, view));

                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }
}
