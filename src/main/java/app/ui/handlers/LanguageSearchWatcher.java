/*
 * Filters the language list as the user types. afterTextChanged lowercases the trimmed search text
 * and keeps each language whose lowercased name contains it, then hands the result to the
 * activity's adapter. Kinds other than 3 do nothing.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cymetra.cleaner.remove.water.eject.ui.LanguageViewModel;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;

import java.util.ArrayList;
import java.util.List;

import model.LanguageModel;

/**
 * A TextWatcher whose kind picks the action. Kind 3 filters the language list of
 * SelectLanguageActivity to the names that contain the search text.
 */
public final class LanguageSearchWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public LanguageSearchWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 3:
                SelectLanguageActivity activity = (SelectLanguageActivity) this.target;
                // An empty or all-blank query matches every name, since every string contains "",
                // so clearing the box restores the full list.
                String query = s.toString().trim().toLowerCase();
                ArrayList filtered = new ArrayList();
                // Each pass filters the view model's full list, not the adapter's current items,
                // so deleting characters widens the result again. The LiveData must hold a list at
                // this point.
                for (Object item : (List) ((LanguageViewModel) activity.viewModel$delegate.getValue()).languages.getValue()) {
                    if (((LanguageModel) item).language.toLowerCase().contains(query)) {
                        filtered.add(item);
                    }
                }
                activity.adapter.items = filtered;
                activity.adapter.notifyDataSetChanged();
                return;
        }
    }
}
