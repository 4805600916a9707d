/*
 * Serves two lists from one class, picked by the constructor: the three-argument one builds a
 * language picker (kind 0) with a selection mark, the no-argument one a song list (kind 1) showing
 * title, album and artwork. Every override switches on kind, so holders, layouts and item types
 * must match: kind 0 uses LanguageViewHolder with LanguageModel items, kind 1 MusicViewHolder with
 * SongItem items in an ArrayList. Row taps go through ItemClickListener (kind 0 or 2), which reads
 * and writes items, listener and selectedPosition directly. The song list's context and listener
 * start null and must be assigned before rows are bound or tapped.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;

import databinding.ItemLanguageBinding;

import app.ui.handlers.LanguageListCallback;
import databinding.MusicListRvBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.LanguageModel;
import model.SongItem;

public final class MusicListAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the language list, 1 for songs; fixed by the constructor.
     */
    public final int kind;
    /**
     * Used by Glide and for resources during binding; the song constructor leaves it null.
     */
    public Context context;
    /**
     * LanguageModel entries for kind 0; for kind 1 it must stay an ArrayList of SongItem, as the
     * song code casts it to ArrayList.
     */
    public List items;
    /**
     * Tap target: a LanguageListCallback for kind 0, the playback activity for kind 1;
     * ItemClickListener casts it to the type it needs.
     */
    public Object listener;
    /**
     * Index of the marked language, -1 when none; set by binds and taps. The song constructor
     * leaves it at 0, and song taps write it too.
     */
    public int selectedPosition;

    public MusicListAdapter(SelectLanguageActivity selectLanguageActivity, List list, LanguageListCallback languageListCallback) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(selectLanguageActivity, "context");
        Intrinsics.checkNotNullParameter(list, "arrayList");
        this.context = selectLanguageActivity;
        this.items = list;
        this.listener = languageListCallback;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
                Context context = this.context;
                Integer image = ((LanguageModel) this.items.get(position)).image;
                // Loads the drawable resource id held by the item.
                Glide.with(context).load(image).into(languageViewHolder.binding.languageIcon);
                String language = ((LanguageModel) this.items.get(position)).language;
                languageViewHolder.binding.languageName.setText(language);
                // Masking with 48 keeps the night bits of uiMode: 32 means night, 16 day, and any
                // other value, such as undefined, is treated as day.
                int nightMode = this.context.getResources().getConfiguration().uiMode & 48;
                boolean isNight = nightMode != 16 && nightMode == 32;
                ImageView selectIcon = languageViewHolder.binding.selectIcon;
                if (isNight) {
                    Context drawableContext = this.context;
                    selectIcon.setImageDrawable(ContextCompat.getDrawable(drawableContext, R.drawable.select_language_white));
                } else {
                    Context drawableContext = this.context;
                    selectIcon.setImageDrawable(ContextCompat.getDrawable(drawableContext, R.drawable.select_language_black));
                }
                // Binding a selected item also stores its index, so selectedPosition follows the
                // data after a rebind. INVISIBLE (4) hides the mark but keeps its space, so rows
                // keep one size.
                if (((LanguageModel) this.items.get(position)).selected) {
                    this.selectedPosition = position;
                    languageViewHolder.binding.selectionView.setVisibility(0);
                    selectIcon.setVisibility(0);
                } else {
                    languageViewHolder.binding.selectionView.setVisibility(4);
                    selectIcon.setVisibility(4);
                }
                ItemLanguageBinding itemLanguageBinding = languageViewHolder.binding;
                // A new listener per bind, so a recycled holder reports its current position.
                itemLanguageBinding.getRoot().setOnClickListener(new ItemClickListener(this, position, 0));
                return;
            default:
                MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
                Intrinsics.checkNotNullParameter(musicViewHolder, "holder");
                MusicListRvBinding musicBinding = musicViewHolder.binding;
                TextView titleView = (TextView) musicBinding.title;
                List songs = this.items;
                titleView.setText(((SongItem) ((ArrayList) songs).get(position)).title);
                ((TextView) musicBinding.album).setText(((SongItem) ((ArrayList) songs).get(position)).album);
                Object songContext = this.context;
                // Only the language constructor sets the context; the song list throws here until
                // a caller assigns it.
                if (songContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                Bitmap albumArt = ((SongItem) ((ArrayList) songs).get(position)).albumArtPath;
                // Artwork is a Bitmap, cached on disk in every form Glide keeps, centre-cropped
                // and shown without animation.
                Glide.with((Context) songContext).load(albumArt).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).centerCrop().dontAnimate().into((ImageView) musicBinding.thumbnail);
                ((MusicViewHolder) holder).itemView.setOnClickListener(new ItemClickListener(this, position, 2));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // DataBindingUtil.bind returns the generated binding for the inflated view; the
                // null check makes a layout without a binding fail here.
                ItemLanguageBinding itemLanguageBinding = (ItemLanguageBinding) DataBindingUtil.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_language, viewGroup, false));
                Intrinsics.checkNotNullExpressionValue(itemLanguageBinding, "inflate(...)");
                return new LanguageViewHolder(itemLanguageBinding);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.music_list_rv, viewGroup, false);
                // missingId holds the next id to look for, so the exception names the first one
                // absent. Example: album found, cardView3 absent, gives a message naming
                // cardView3.
                int missingId = R.id.album;
                TextView albumView = (TextView) ViewBindings.findChildViewById(view, R.id.album);
                if (albumView != null) {
                    missingId = R.id.cardView3;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView3);
                    if (cardView != null) {
                        missingId = R.id.music_thumbnail;
                        ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, R.id.music_thumbnail);
                        if (thumbnailView != null) {
                            missingId = R.id.title;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (titleView != null) {
                                return new MusicViewHolder(new MusicListRvBinding((ConstraintLayout) view, albumView, cardView, thumbnailView, titleView));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Song-list constructor: kind 1 with an empty ArrayList; context and listener stay null.
     */
    public MusicListAdapter() {
        this.kind = 1;
        this.items = new ArrayList();
    }
}
