/*
 * Row holder for the premium feature list: finds the three image views and the name view once,
 * when the holder is made, so PremiumListAdapter only sets resources and text on each bind. Each
 * lookup is null-checked, so a layout missing any of these ids throws at creation rather than
 * during a bind; the casts also require image widgets for the three images and a text widget for
 * the name.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.R;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumViewHolder extends RecyclerView.ViewHolder {
    public final ImageView firstImageView;
    public final TextView nameView;
    public final ImageView secondImageView;
    public final ImageView thirdImageView;

    public PremiumViewHolder(View view) {
        super(view);
        View firstImage = view.findViewById(R.id.image_view);
        Intrinsics.checkNotNullExpressionValue(firstImage, "findViewById(...)");
        this.firstImageView = (ImageView) firstImage;
        View secondImage = view.findViewById(com.cymetra.cleaner.remove.water.eject.R.id.image_view_second);
        Intrinsics.checkNotNullExpressionValue(secondImage, "findViewById(...)");
        this.secondImageView = (ImageView) secondImage;
        View thirdImage = view.findViewById(com.cymetra.cleaner.remove.water.eject.R.id.image_view_third);
        Intrinsics.checkNotNullExpressionValue(thirdImage, "findViewById(...)");
        this.thirdImageView = (ImageView) thirdImage;
        View name = view.findViewById(com.cymetra.cleaner.remove.water.eject.R.id.name_tv);
        Intrinsics.checkNotNullExpressionValue(name, "findViewById(...)");
        this.nameView = (TextView) name;
    }
}
