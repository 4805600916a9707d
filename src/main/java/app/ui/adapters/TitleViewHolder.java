/*
 * Row holder that keeps only a title text view, found once when made; creation throws if the
 * inflated layout lacks title_tv.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        View title = view.findViewById(R.id.title_tv);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
    }
}
