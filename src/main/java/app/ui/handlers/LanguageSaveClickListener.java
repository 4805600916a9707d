/*
 * Save action for the confirm button on the language screen. On click it writes the chosen
 * language code to the editor under SELECTED_LANGUAGE, then rebuilds the view model's language
 * list with only that entry marked selected. It publishes the list to the live data and the
 * language store and refreshes the adapter. It then moves on, through a coroutine on the
 * activity's lifecycle scope when SHOW_SLIDER is true or unset, and otherwise by starting the
 * splash screen and finishing.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.cymetra.cleaner.remove.water.eject.ui.LanguageViewModel;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SplashActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ui.adapters.MusicListAdapter;
import app.ads.PrefKey;
import kotlin.collections.CollectionsKt;
import model.LanguageModel;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import storage.LanguageStore;

public final class LanguageSaveClickListener implements View.OnClickListener {

    public final SelectLanguageActivity activity;
    public final LanguageModel languageModel;
    public final SharedPreferences.Editor editor;

    public LanguageSaveClickListener(SharedPreferences.Editor editor, LanguageModel languageModel, SelectLanguageActivity selectLanguageActivity) {
        this.editor = editor;
        this.languageModel = languageModel;
        this.activity = selectLanguageActivity;
    }

    @Override
    public final void onClick(View it) {
        LanguageModel languageModel = this.languageModel;
        SelectLanguageActivity activity = this.activity;
        SharedPreferences.Editor editor = this.editor;
        String languageCode = languageModel.language;
        // A null editor skips saving, but the list update and navigation still run.
        if (editor != null) {
            editor.putString("SELECTED_LANGUAGE", languageCode);
        }
        if (editor != null) {
            editor.apply();
        }
        // The view model and its language list must already exist; a null value here throws.
        LanguageViewModel value = (LanguageViewModel) activity.viewModel$delegate.getValue();
        MutableLiveData liveData = (MutableLiveData) value.languages;
        List list = (List) liveData.getValue();
        // A copy is made so the live data receives a new list object. The LanguageModel entries
        // are the same objects, so setting selected also changes them in the old list.
        ArrayList newList;
        if (list != null) {
            newList = (ArrayList) CollectionsKt.toMutableList((Collection) list);
        } else {
            newList = new ArrayList<>();
        }
        // Mark only the chosen language as selected
        for (LanguageModel languageModel2 : (ArrayList<LanguageModel>) newList) {
            // Matching uses null-safe equality on the language code, so any entries that share the
            // code are all marked selected.
            if (Intrinsics.areEqual(languageModel2.language, languageCode)) {
                languageModel2.selected = true;
                continue;
            }
            languageModel2.selected = false;
        }
        // LiveData.setValue must run on the main thread, which holds here because click listeners
        // are called on it.
        liveData.setValue(newList);
        ((LanguageStore) value.store).setLanguages(newList);
        MusicListAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.SHOW_SLIDER, true)) {
            // launch returns at once. The navigation task runs in the activity's lifecycle scope
            // and is cancelled if that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SelectLanguageNavigateTaskKt.runSelectLanguageNavigateTask(activity, continuation));
        } else {
            Intent intent = new Intent(activity.getApplicationContext(), SplashActivity.class);
            // The flags are added before the start, and the activity finishes right after, so this
            // screen does not stay on the back stack.
            intent.addFlags(268468224);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
