/*
 * Abstract data-binding base for one language row, holding the flag icon, the name text, the
 * selection icon and the selection view. Subclasses find these views and supply the binding
 * methods.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding of item_select_language, one row of the language list.
 */
public abstract class ItemLanguageBinding extends ViewDataBinding {
    public final ImageView languageIcon;
    public final TextView languageName;
    public final ImageView selectIcon;
    public final View selectionView;

    public ItemLanguageBinding(View root, ImageView languageIcon, TextView languageName, ImageView selectIcon, View selectionView) {
        // The arguments are a null binding component, the row root and zero local fields, so no
        // observable fields are tracked for this row.
        super((Object) null, root, 0);
        this.languageIcon = languageIcon;
        this.languageName = languageName;
        this.selectIcon = selectIcon;
        this.selectionView = selectionView;
    }
}
