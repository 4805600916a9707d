/*
 * Shows a list of three tips, either for the microphone or for the speaker, chosen by the
 * "tips_type" intent extra. onCreate inflates the layout, checks each required child view, builds
 * a ModesBinding, and attaches a vertical LinearLayoutManager and a TipsAdapter to the recycler
 * view. It then fills the adapter with three TipsModel items, each built from a heading, a
 * sub-heading and a drawable, and sets a matching title. Finally it loads a collapsible banner
 * into the ad frame, wires the back icon to a CloseClickListener, and uses a static counter to
 * decide whether to show an interstitial.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.handlers.CloseClickListener;

import com.bumptech.glide.e_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import app.ads.AdsManager;
import app.ads.PrefKey;

import app.ui.handlers.BaseRatingActivity;

import databinding.ModesBinding;

import app.ui.adapters.TipsAdapter;

import model.TipsModel;

import locale.LocaleHelper;

import java.util.ArrayList;

public final class TipsActivity extends BaseRatingActivity {
    /**
     * Created in onCreate before it is attached to the recycler view; each later use null-checks
     * it and throws IllegalStateException if it is missing.
     */
    public TipsAdapter tipsAdapter;
    public ModesBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        BaseApp app = BaseApp.instance;
        // The dark-mode preference defaults to false, and the theme is set before super.onCreate
        // so that inflated views use it.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        new LocaleHelper(4).applyLocale(getBaseContext());
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_tips, null, false);
        // i2 follows the ID being looked up, so the exception at the end of onCreate names the
        // first view that was not found.
        int i2 = R.id.ad_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.ad_frame);
        if (frameLayout != null) {
            i2 = R.id.back_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.back_iv);
            if (imageView != null) {
                i2 = R.id.shimmer_layout;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_layout);
                if (shimmerFrameLayout != null) {
                    i2 = R.id.tips_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.tips_recycler_view);
                    if (recyclerView != null) {
                        i2 = R.id.title_tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_tv);
                        if (textView != null) {
                            i2 = R.id.top_bar_view;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.top_bar_view);
                            if (constraintLayout != null) {
                                // Built only after all six lookups above have succeeded;
                                // setContentView then uses its root.
                                this.binding = new ModesBinding((ConstraintLayout) inflate, frameLayout, imageView, shimmerFrameLayout, recyclerView, textView);
                                setContentView(getBinding().root);
                                this.tipsAdapter = new TipsAdapter(2);
                                ModesBinding binding = getBinding();
                                // LinearLayoutManager built from a context lays out items
                                // vertically in a single column.
                                binding.tipsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                                TipsAdapter tipsAdapter = this.tipsAdapter;
                                if (tipsAdapter != null) {
                                    binding.tipsRecyclerView.setAdapter(tipsAdapter);
                                    Intent intent = getIntent();
                                    // If the intent or its extras are null, no items are set and
                                    // the title keeps whatever text the layout gives it.
                                    if (intent != null) {
                                        BaseBundle extras = intent.getExtras();
                                        if (extras != null) {
                                            // A missing key defaults to "head_phone", which shows
                                            // the microphone tips; any other string, including an
                                            // empty one, shows the speaker tips.
                                            String string = extras.getString("tips_type", "head_phone");
                                            if (string != null) {
                                                if (string.equals("head_phone")) {
                                                    TipsAdapter tipsAdapter2 = this.tipsAdapter;
                                                    if (tipsAdapter2 != null) {
                                                        ArrayList<TipsModel> list = new ArrayList<>();
                                                        list.add(new TipsModel(getString(R.string.tip_one_heading), getString(R.string.tip_one_sub_heading), R.drawable.microphone_tip_1));
                                                        list.add(new TipsModel(getString(R.string.tip_two_heading), getString(R.string.tip_two_sub_heading), R.drawable.microphone_tip_2));
                                                        list.add(new TipsModel(getString(R.string.tip_three_heading), getString(R.string.tip_three_sub_heading), R.drawable.microphone_tip_3));
                                                        // The adapter receives a fresh three-item list, in
                                                        // tip one, two, three order.
                                                        tipsAdapter2.setItems(list);
                                                        getBinding().titleTv.setText(getString(R.string.microphone_tips));
                                                    } else {
                                                        throw new IllegalStateException("lateinit property tipsAdapter has not been initialized");
                                                    }
                                                } else {
                                                    getBinding().titleTv.setText(getString(R.string.speaker_tips));
                                                    TipsAdapter tipsAdapter3 = this.tipsAdapter;
                                                    if (tipsAdapter3 != null) {
                                                        ArrayList<TipsModel> list = new ArrayList<>();
                                                        list.add(new TipsModel(getString(R.string.speaker_tip_one_heading), getString(R.string.speaker_tip_one_sub_heading), R.drawable.speaker_tip_1));
                                                        list.add(new TipsModel(getString(R.string.speaker_tip_two_heading), getString(R.string.speaker_tip_two_sub_heading), R.drawable.speaker_tip_2));
                                                        list.add(new TipsModel(getString(R.string.speaker_tip_three_heading), getString(R.string.speaker_tip_three_sub_heading), R.drawable.speaker_tip_3));
                                                        tipsAdapter3.setItems(list);
                                                    } else {
                                                        throw new IllegalStateException("lateinit property tipsAdapter has not been initialized");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The ad setup and the click listener below run whichever tips
                                    // branch was taken, including when no extras were present.
                                    AdsManager instance = AdsManager.getInstance();
                                    FrameLayout frameLayout2 = getBinding().adFrame;
                                    ShimmerFrameLayout shimmerFrameLayout2 = getBinding().shimmerLayout;
                                    // Only touches the instance; loadCollapsibleBanner itself is called
                                    // statically.
                                    instance.getClass();
                                    // Passes both the ad frame and the shimmer layout, so the
                                    // banner call gets the placeholder view along with the
                                    // container.
                                    AdsManager.loadCollapsibleBanner(this, frameLayout2, shimmerFrameLayout2);
                                    // CloseClickListener receives this activity and the constant
                                    // 5.
                                    getBinding().backIv.setOnClickListener(new CloseClickListener(this, 5));
                                    // Every second opening of this screen triggers BaseApp.showInterstitialAd
                                    int i10 = e_2.k + 1;
                                    e_2.k = i10;
                                    // Starting from 0, the first opening raises the counter to 1
                                    // and shows no ad; the second raises it to 2, resets it to 0
                                    // and shows the interstitial. The count is kept in a static
                                    // field, so it carries over between separate openings of this
                                    // activity.
                                    if (i10 == 2) {
                                        e_2.k = 0;
                                        BaseApp.showInterstitialAd(this);
                                        return;
                                    }
                                    return;
                                }
                                throw new IllegalStateException("lateinit property tipsAdapter has not been initialized");
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null; the message gives the resource
        // name of the ID held in i2.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Returns the binding, or throws IllegalStateException when called before onCreate has
     * assigned it.
     */
    public final ModesBinding getBinding() {
        ModesBinding modesBinding = this.binding;
        if (modesBinding != null) {
            return modesBinding;
        }
        throw new IllegalStateException("lateinit property binding has not been initialized");
    }
}
