/*
 * Opens the confirmation or editing dialog for one category card and hands the outcome to
 * CategoryDialogClickListener. Mode 0 shows an edit dialog whose text field is prefilled with the
 * current name; any other mode shows a two-item delete list. The holder's adapter position is read
 * when the button is clicked, not when the card was bound, so it reflects moves made in between.
 */
package adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.todo.tasks.R;

/* Cat interface implementation for edit and delete method */
public final class CategoryItemClickListener implements View.OnClickListener {

    /**
     * Set by CategoryAdapter to 0 for edit or 1 for delete; any value but 0 acts as delete.
     */
    public final int mode;
    public final CategoryAdapter adapter;
    public final CategoryViewHolder holder;
    // edit mode (0) gets (id, name), delete mode (1) gets (name, id)
    public final String firstValue;
    public final String secondValue;

    public CategoryItemClickListener(CategoryAdapter viewModel, CategoryViewHolder holder, String firstValue, String secondValue, int switchSelected){
        this.mode = switchSelected;
        this.adapter = viewModel;
        this.holder = holder;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onClick(View view) {

        final CategoryAdapter categoryAdapter = this.adapter;
        final CategoryViewHolder viewHolder = this.holder;
        int adapterPosition;

        switch (this.mode) {

            default: { // delete on click category action (default state)
                String name = this.firstValue;
                String categoryId = this.secondValue;
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) when the holder has
                // no current position, and that value is passed on unchanged.
                adapterPosition =  viewHolder.getAdapterPosition();
                // The order matters: the dialog listener treats index 0 as confirm and 1 as
                // cancel, so the yes string must come first.
                String[] deleteSelectedCategoryMessage = {view.getResources().getString(R.string.del_all_cat_yes),
                        view.getResources().getString(R.string.del_all_cat_no)};
                AlertDialog.Builder alertDialogDeleteCategory = new AlertDialog.Builder(view.getContext(), R.style.DialogRadiusCorner);
                alertDialogDeleteCategory.setTitle(R.string.delete_category)
                        .setItems(deleteSelectedCategoryMessage, new CategoryDialogClickListener(categoryAdapter, adapterPosition, categoryId, view, name));
                alertDialogDeleteCategory.create().show();
                break;
            }

            case 0: { // edit on click category action
                String categoryId = this.firstValue;
                String name = this.secondValue;
                adapterPosition =  viewHolder.getAdapterPosition();
                AlertDialog.Builder alertDialogEditCategory = new AlertDialog.Builder(view.getContext(), R.style.DialogRadiusCorner);
                // Inflated with a null parent because the dialog takes ownership of the view
                // through setView.
                LayoutInflater inflater = (LayoutInflater) categoryAdapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View alertCustomDialog = inflater.inflate(R.layout.edit_cat_dialog, null);
                EditText editText = (EditText) alertCustomDialog.findViewById(R.id.editText);
                editText.setText(name);
                alertDialogEditCategory.setTitle(R.string.edit_category);
                alertDialogEditCategory.setView(alertCustomDialog);
                alertDialogEditCategory.setCancelable(true);
                alertDialogEditCategory.setPositiveButton(R.string.save_changed_category,
                        new CategoryDialogClickListener(categoryAdapter, editText, view, adapterPosition, categoryId));
                // Mode 0 of DialogDismissClickListener cancels the dialog rather than dismissing
                // it.
                alertDialogEditCategory.setNegativeButton(R.string.exit_cat, new DialogDismissClickListener(0));
                AlertDialog alert = alertDialogEditCategory.create();
                alert.show();
                break;
            }
        }
    }
}
