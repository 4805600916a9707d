/*
 * Row holder for a song entry; keeps the binding so MusicListAdapter can fill its title, album and
 * thumbnail on each bind.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import databinding.MusicListRvBinding;

public final class MusicViewHolder extends RecyclerView.ViewHolder {
    public final MusicListRvBinding binding;

    public MusicViewHolder(MusicListRvBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
