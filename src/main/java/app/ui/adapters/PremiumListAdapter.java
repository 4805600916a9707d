/*
 * Shows a list of PremiumItem rows: each bind copies the item's three image resources and its name
 * into the row's views through PremiumViewHolder. The list is kept as passed in, with no copy and
 * no changes made here, and the count is its size, so a caller that changes it must notify the
 * adapter. Rows get no click handling here.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumListAdapter extends RecyclerView.Adapter {
    public final List items;

    public PremiumListAdapter(List items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PremiumViewHolder premiumViewHolder = (PremiumViewHolder) holder;
        Intrinsics.checkNotNullParameter(premiumViewHolder, "holder");
        // position indexes items directly, so it must stay below items.size().
        PremiumItem premiumItem = (PremiumItem) this.items.get(position);
        premiumViewHolder.firstImageView.setImageResource(premiumItem.firstImage);
        premiumViewHolder.secondImageView.setImageResource(premiumItem.secondImage);
        premiumViewHolder.thirdImageView.setImageResource(premiumItem.thirdImage);
        premiumViewHolder.nameView.setText(premiumItem.name);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_premium_layout, viewGroup, false);
        // A null result from inflate throws here rather than inside the holder.
        Intrinsics.checkNotNull(view);
        return new PremiumViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }
}
