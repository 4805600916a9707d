/*
 * Kotlin function object used in two roles on the language screen, chosen by mode. Any mode other
 * than 0 receives the list of languages, builds a list adapter around it with a new mode-0
 * instance of this class as the item callback, and attaches the adapter to the language list. Mode
 * 0 receives a tapped LanguageModel, marks the activity as having a chosen language, and binds a
 * save listener for that language to the confirm button.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;

import java.util.List;

import app.ui.adapters.MusicListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model.LanguageModel;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageListCallback extends Lambda implements Function1 {

    public final SelectLanguageActivity activity;
    public final SharedPreferences.Editor editor;

    public final int mode;

    public LanguageListCallback(SelectLanguageActivity activity, SharedPreferences.Editor editor, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        SharedPreferences.Editor editor = this.editor;
        SelectLanguageActivity selectLanguageActivity = this.activity;
        switch (i) {
            case 0: {
                // A language was tapped: the done button now saves it
                LanguageModel it2 = (LanguageModel) it;
                // Each tap replaces the confirm button's listener, so the last tapped language is
                // the one that gets saved.
                selectLanguageActivity.languageChosen = true;
                ((ImageView) selectLanguageActivity.getBinding().confirmBtn).setOnClickListener(new LanguageSaveClickListener(editor, it2, selectLanguageActivity));
                return unit;
            }
            default: {
                List list = (List) it;
                // The item callback is given this same editor, so the save listener later writes
                // through the same SharedPreferences.Editor.
                LanguageListCallback callback = new LanguageListCallback(selectLanguageActivity, editor, 0);
                selectLanguageActivity.adapter = new MusicListAdapter(selectLanguageActivity, list, callback);
                RecyclerView languageList = (RecyclerView) selectLanguageActivity.getBinding().languageRv;
                MusicListAdapter adapter = selectLanguageActivity.adapter;
                // The adapter field was assigned just above, so these null checks pass.
                // notifyDataSetChanged then makes the list bind its rows from the new data.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                languageList.setAdapter(adapter);
                MusicListAdapter adapter2 = selectLanguageActivity.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                return unit;
            }
        }
    }
}
