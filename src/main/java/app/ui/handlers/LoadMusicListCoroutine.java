/*
 * Wires the VolumeBoosterActivity music list. It logs a music_list analytics event and gives the
 * adapter the activity's song list, with the activity as both context and listener. It then
 * attaches the adapter to the RecyclerView, hides the placeholder and prompt, and dismisses the
 * loading dialog. The body has no suspension point, so it runs to the end in one invokeSuspend
 * call; create builds a fresh instance per launch and invoke runs it at once.
 */
package app.ui.handlers;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import java.util.ArrayList;

import app.ui.adapters.MusicListAdapter;
import app.ads.AnalyticsHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LoadMusicListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VolumeBoosterActivity activity;

    public LoadMusicListCoroutine(VolumeBoosterActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, so none of the UI below is touched.
        ResultKt.throwOnFailure(obj);
        AnalyticsHolder.analytics.logEvent("music_list", null);
        VolumeBoosterActivity volumeBoosterActivity = this.activity;
        MusicListAdapter musicListAdapter = volumeBoosterActivity.audioHelper;
        // An unset adapter field aborts with the property name rather than a bare
        // NullPointerException, and the loading dialog is then left open.
        if (musicListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicListRvAdapter");
            throw null;
        }
        ArrayList musicList = volumeBoosterActivity.playSong;
        Intrinsics.checkNotNullParameter(musicList, "musicList");
        musicListAdapter.items = musicList;
        musicListAdapter.context = volumeBoosterActivity;
        musicListAdapter.listener = volumeBoosterActivity;

        RecyclerView rvMusicList = volumeBoosterActivity.getBinding().musicRv;
        // Visibility 0 is View.VISIBLE and 8 below is View.GONE, so the list appears while the
        // placeholder and prompt leave the layout.
        rvMusicList.setVisibility(0);

        MusicListAdapter musicListAdapter2 = volumeBoosterActivity.audioHelper;
        if (musicListAdapter2 != null) {
            rvMusicList.setAdapter(musicListAdapter2);

            rvMusicList.setLayoutManager(new LinearLayoutManager(volumeBoosterActivity));
            // Fixed size tells RecyclerView that item changes will not resize the list view
            // itself, which spares extra layout passes.
            rvMusicList.setHasFixedSize(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("musicListRvAdapter");
            throw null;
        }

        volumeBoosterActivity.getBinding().musicPlaceholder.setVisibility(8);
        volumeBoosterActivity.getBinding().musicListPrompt.setVisibility(8);

        Dialog dialog = volumeBoosterActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadMusicListCoroutine loadMusicListCoroutine = (LoadMusicListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is discarded and Unit is returned, since this body yields
        // nothing else.
        loadMusicListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMusicListCoroutine(activity, continuation);
    }
}
