/*
 * Feeds a RecyclerView from one list whose element type is set by kind, which is fixed at
 * construction. setItems swaps in a new list and redraws all rows. onCreateViewHolder inflates the
 * single layout for that kind, and onBindViewHolder fills it from the item at the row's position,
 * attaching a click listener only for kinds 0 and 1.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import model.TipItem;
import model.TipsModel;
import model.VideoItem;

/**
 * Three lists in one class, chosen by kind: 0 related videos (VideoItem rows; a click passes the
 * url), 1 tip cards (TipItem; a click passes the tip id), 2 tip rows (TipsModel, no click).
 */
public final class TipsAdapter extends RecyclerView.Adapter {
    public final int kind;
    /**
     * Starts empty, so getItemCount returns 0 before setItems. It must never be null, since
     * getItemCount calls size() on it, and every element must match kind or the casts in
     * onBindViewHolder throw.
     */
    public List items = new ArrayList();
    public Function1 clickListener;

    public TipsAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Stores the given list itself, not a copy, and rebinds every visible row with
     * notifyDataSetChanged.
     */
    public final void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is ignored because one adapter has one kind, so all its rows share a layout and
        // a recycled view never carries another kind's listener. Any kind other than 0 or 1 falls
        // to the tip row layout.
        switch (this.kind) {
            case 0:
                return new TitleViewHolder(inflater.inflate(R.layout.item_video_tip, parent, false));
            case 1:
                // Kinds 1 and 2 use bare holders, so their views are looked up by id on every
                // bind.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_tip_card, parent, false)) {
                };
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_tips_row, parent, false)) {
                };
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        switch (this.kind) {
            case 0:
                ((TitleViewHolder) holder).titleView.setText(((VideoItem) this.items.get(position)).title);
                view.setOnClickListener(new ItemClickListener(this, position, 3));
                return;
            case 1:
                TipItem tip = (TipItem) this.items.get(position);
                ((ImageView) view.findViewById(R.id.tip_image)).setImageResource(tip.image);
                ((TextView) view.findViewById(R.id.tip_title)).setText(tip.title);
                ((TextView) view.findViewById(R.id.tip_description)).setText(tip.description);
                ((TextView) view.findViewById(R.id.tip_ad_text)).setText(tip.adText);
                view.setOnClickListener(new ItemClickListener(this, position, 4));
                return;
            default:
                TipsModel row = (TipsModel) this.items.get(position);
                ((ImageView) view.findViewById(R.id.tip_image)).setImageResource(row.image);
                ((TextView) view.findViewById(R.id.tip_title)).setText(row.heading);
                ((TextView) view.findViewById(R.id.tip_description)).setText(row.subHeading);
                return;
        }
    }
}
