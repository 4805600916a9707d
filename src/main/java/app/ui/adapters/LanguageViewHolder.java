/*
 * Row holder for language entries; keeps the binding so MusicListAdapter can reach the icon, name
 * and selection views.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding itemLanguageBinding) {
        super(itemLanguageBinding.getRoot());
        this.binding = itemLanguageBinding;
    }
}
