package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for song items. It wraps the binding built in MusicListAdapter.onCreateViewHolder.
 */
public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public final androidx.fragment.app.g_2 binding;

    public MusicViewHolder(androidx.fragment.app.g_2 binding) {
        super((ConstraintLayout) binding.b);
        this.binding = binding;
    }
}
