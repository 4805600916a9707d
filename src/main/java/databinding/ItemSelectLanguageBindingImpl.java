package databinding;

import android.view.View;

import com.cymetra.cleaner.remove.water.eject.R;

/**
 * The row binding the data binder mapper builds for item_select_language; the layout has no
 * variables, so there is nothing to bind beyond the views.
 */
public final class ItemSelectLanguageBindingImpl extends ItemLanguageBinding {

    public ItemSelectLanguageBindingImpl(View root) {
        super(root, root.findViewById(R.id.language_icon), root.findViewById(R.id.language_name),
                root.findViewById(R.id.select_icon), root.findViewById(R.id.selection_view));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller the variable is not part of this layout. Every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has no work.
        return false;
    }
}
