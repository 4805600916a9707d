/*
 * Row holder for the modes list: looks up the title, description, mode icon, pro badge, mode
 * layout, check view and frequency icon once, when the holder is made, so ModesAdapter only sets
 * text, images and visibility on each bind. Each lookup is null-checked, so a layout missing any
 * of these ids throws at creation rather than later during a bind.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cymetra.cleaner.remove.water.eject.R;

import kotlin.jvm.internal.Intrinsics;

public final class ModeViewHolder extends RecyclerView.ViewHolder {
    public final TextView descriptionView;
    public final LinearLayout modeLayout;
    public final ImageView modeImageView;
    public final ImageView frequencyView;
    public final CardView proCardView;
    public final View vpnCheckView;
    public final TextView titleView;

    public ModeViewHolder(View view) {
        super(view);
        // The casts also fix the view types the layout must use; a different widget type under an
        // id throws ClassCastException here.
        View title = view.findViewById(R.id.title_tv);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.titleView = (TextView) title;
        View description = view.findViewById(R.id.discription_tv);
        Intrinsics.checkNotNullExpressionValue(description, "findViewById(...)");
        this.descriptionView = (TextView) description;
        View modeImage = view.findViewById(R.id.mode_image_view);
        Intrinsics.checkNotNullExpressionValue(modeImage, "findViewById(...)");
        this.modeImageView = (ImageView) modeImage;
        View proCard = view.findViewById(R.id.proCardView);
        Intrinsics.checkNotNullExpressionValue(proCard, "findViewById(...)");
        this.proCardView = (CardView) proCard;
        View modeView = view.findViewById(R.id.mode_view);
        Intrinsics.checkNotNullExpressionValue(modeView, "findViewById(...)");
        this.modeLayout = (LinearLayout) modeView;
        // Kept as a plain View, so any widget type may carry this id; ModesAdapter only changes
        // its visibility.
        View vpnCheck = view.findViewById(R.id.vpn_cp_iv);
        Intrinsics.checkNotNullExpressionValue(vpnCheck, "findViewById(...)");
        this.vpnCheckView = vpnCheck;
        View freqImage = view.findViewById(R.id.freq_iv);
        Intrinsics.checkNotNullExpressionValue(freqImage, "findViewById(...)");
        this.frequencyView = (ImageView) freqImage;
    }
}
