/*
 * Shows mode entries with title, description, icons and a premium badge, and hands each row tap to
 * a settable callback through ItemClickListener kind 1. Premium status is read from preferences
 * once, in the constructor, so a change made later shows only in a newly built adapter. Callers
 * fill items, notify the adapter and may set clickListener; while it is null, taps do nothing.
 */
package app.ui.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.ModeItem;

import app.ads.PrefKey;

public final class ModesAdapter extends RecyclerView.Adapter {
    /**
     * Read only in the constructor; false when the preference has never been written.
     */
    public final boolean isPremium;
    /**
     * Starts empty; callers add ModeItem entries and must notify the adapter after changes.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Receives the tapped ModeItem; may stay null.
     */
    public Function1 clickListener;

    public ModesAdapter() {
        BaseApp baseApp = BaseApp.instance;
        this.isPremium = BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ModeViewHolder modeViewHolder = (ModeViewHolder) holder;
        Intrinsics.checkNotNullParameter(modeViewHolder, "holder");
        ArrayList modes = this.items;
        String title = ((ModeItem) modes.get(position)).title;
        modeViewHolder.titleView.setText(title);
        String description = ((ModeItem) modes.get(position)).description;
        modeViewHolder.descriptionView.setText(description);
        // A new listener is made on each bind, so a recycled holder reports the position it now
        // shows.
        modeViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
        BaseApp baseApp = BaseApp.instance;
        Drawable modeIcon = ContextCompat.getDrawable(BaseApp.instance, ((ModeItem) modes.get(0)).modeIcon);
        ImageView imageView = modeViewHolder.modeImageView;
        imageView.setImageDrawable(modeIcon);
        Drawable freqIcon = ContextCompat.getDrawable(BaseApp.instance, ((ModeItem) modes.get(position)).freqIcon);
        modeViewHolder.frequencyView.setImageDrawable(freqIcon);
        // For a premium mode seen by a non-premium user, the badge shows and the lock drawable
        // replaces the icon set above; premium users get no badge and keep the icon.
        if (((ModeItem) modes.get(position)).isPremium) {
            boolean premiumUser = this.isPremium;
            View proCard = modeViewHolder.proCardView;
            if (!premiumUser) {
                proCard.setVisibility(0);
                imageView.setImageDrawable(ContextCompat.getDrawable(BaseApp.instance, R.drawable.lock_colored));
            } else {
                proCard.setVisibility(8);
            }
        } else {
            // A recycled holder may still show the badge of a premium row.
            modeViewHolder.proCardView.setVisibility(8);
        }
        // Only position 7 hides the mode layout and shows the check view; every other row gets
        // them back, as its holder may have shown row 7 before.
        if (position == 7) {
            modeViewHolder.modeLayout.setVisibility(8);
            modeViewHolder.vpnCheckView.setVisibility(0);
        } else {
            modeViewHolder.modeLayout.setVisibility(0);
            modeViewHolder.vpnCheckView.setVisibility(8);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.modes_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ModeViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
