/*
 * Handles row clicks for several RecyclerView adapters with one class: the adapters shown create
 * one per bind, carrying the adapter, the row position and a kind that picks the branch to run.
 * Kind 0 moves the language selection in a MusicListAdapter and reports the tapped item. Kind 1
 * passes a ModesAdapter item to its callback. Kind 2 starts a song through the activity held as
 * the MusicListAdapter listener. Kind 3 passes a video URL and any other kind a tip id to a
 * TipsAdapter callback. The position is fixed at bind time, so the adapter must be notified of
 * list changes or a click hits whatever now sits at that index.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.LanguageModel;
import model.SongItem;
import model.TipItem;
import model.VideoItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 to 3 each have a case, and every other value runs the tip
     * branch, which casts the adapter to TipsAdapter.
     */
    public final int kind;
    /**
     * Index into the adapter's items, captured when the row was bound and read only on click.
     */
    public final int position;
    public final RecyclerView.Adapter target;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter adapter = this.target;
        switch (kind) {
            case 0:
                // Language branch: marks the tapped item, clears the old selection, redraws both
                // rows, stores the new index and reports the item.
                MusicListAdapter languageAdapter = (MusicListAdapter) adapter;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                LanguageModel languageModel = (LanguageModel) languageAdapter.items.get(position);
                int previousPosition = languageAdapter.selectedPosition;
                languageModel.selected = true;
                // The old mark is cleared only for a different, in-range index, so -1 (no
                // selection yet) is skipped and a repeat tap keeps its mark. Example: selected 2,
                // tap 5 clears and redraws row 2, then redraws row 5 and stores 5.
                if (previousPosition != position && (previousPosition < 0 || previousPosition >= languageAdapter.items.size() ? false : true)) {
                    ((LanguageModel) languageAdapter.items.get(previousPosition)).selected = false;
                    languageAdapter.notifyItemChanged(previousPosition);
                }
                languageAdapter.notifyItemChanged(position);
                // The tapped item was set selected above, so this stores position.
                languageAdapter.selectedPosition = languageModel.selected ? position : -1;
                ((Function1) languageAdapter.listener).invoke(languageAdapter.items.get(position));
                return;
            case 1:
                ModesAdapter modesAdapter = (ModesAdapter) adapter;
                Intrinsics.checkNotNullParameter(modesAdapter, "this$0");
                // Null until a caller sets it; the tap is then ignored.
                Function1 modeClickListener = modesAdapter.clickListener;
                if (modeClickListener != null) {
                    modeClickListener.invoke(modesAdapter.items.get(position));
                    return;
                }
                return;
            case 2:
                MusicListAdapter songAdapter = (MusicListAdapter) adapter;
                Intrinsics.checkNotNullParameter(songAdapter, "this$0");
                // Set before the listener check, so the index changes even when the check below
                // throws.
                songAdapter.selectedPosition = position;
                Object listener = songAdapter.listener;
                // The song-list constructor leaves the listener null, so it must be assigned
                // before any row is tapped.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClick");
                    throw null;
                }
                String path = ((SongItem) ((ArrayList) songAdapter.items).get(position)).path;
                String trackName = ((SongItem) ((ArrayList) songAdapter.items).get(position)).title;
                // For song lists the listener must be a VolumeBoosterActivity, or this cast
                // throws.
                VolumeBoosterActivity volumeBoosterActivity = (VolumeBoosterActivity) listener;
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(trackName, "trackName");
                // Stores the index in the activity, plays the file at path, shows the title, then
                // hides the list (GONE) and shows the player and now-playing views (VISIBLE).
                volumeBoosterActivity.songIndex = position;
                volumeBoosterActivity.playMusic(path);
                volumeBoosterActivity.showTrackInfo(trackName);
                volumeBoosterActivity.getBinding().musicRv.setVisibility(8);
                volumeBoosterActivity.getBinding().playerLayout.setVisibility(0);
                volumeBoosterActivity.getBinding().nowPlayingLayout.setVisibility(0);
                return;
            case 3:
                TipsAdapter videoAdapter = (TipsAdapter) adapter;
                Intrinsics.checkNotNullParameter(videoAdapter, "this$0");
                Function1 videoClickListener = videoAdapter.clickListener;
                if (videoClickListener != null) {
                    // Video rows report only the item's URL; the tip branch below reports only the
                    // id.
                    videoClickListener.invoke(((VideoItem) videoAdapter.items.get(position)).url);
                    return;
                }
                return;
            default:
                TipsAdapter tipsAdapter = (TipsAdapter) adapter;
                Intrinsics.checkNotNullParameter(tipsAdapter, "this$0");
                Function1 tipClickListener = tipsAdapter.clickListener;
                if (tipClickListener != null) {
                    tipClickListener.invoke(((TipItem) tipsAdapter.items.get(position)).id);
                    return;
                }
                return;
        }
    }
}
