/*
 * Builds the mode picker screen. onCreate picks the theme from the dark mode preference, applies
 * the locale, binds the inflated layout into a ModesBinding and fills a two-column grid with eight
 * fixed ModeItem entries. Row clicks go to a RouteHandler set on the adapter, and the back arrow
 * gets a CloseClickListener. A native ad is requested into the ad frame. It then builds a
 * non-cancelable progress dialog, keeps its message view in loadingMessage and registers
 * activityLauncher for activity results. If any required view is missing, onCreate throws with
 * that view's resource name before the later fields are set.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.handlers.CloseClickListener;
import app.ui.handlers.MergedListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;

import databinding.ModesBinding;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.PrefKey;

import model.ModeItem;

import java.util.ArrayList;

import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.ModeCountDownTimer;
import app.ui.handlers.RouteHandler;

import app.ui.adapters.ModesAdapter;

import app.cleaner.decorations.TipSpacingDecoration;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleHelper;

public final class ModesActivity extends HiltActivityBase {
    public static final int DEFAULT_VALUE;
    /**
     * Assigned in onCreate only after all six views are found; read it through getBinding, which
     * throws while it is still null.
     */
    public ModesBinding binding;
    /**
     * Created in onCreate before the grid is given an adapter; the mode list is written straight
     * into this adapter's items list.
     */
    public ModesAdapter modesAdapter;
    /**
     * The message view of the progress dialog layout, kept so its text can be set later; it stays
     * null until that layout has been bound.
     */
    public TextView loadingMessage;
    /**
     * Registered near the end of onCreate for StartActivityForResult, with results delivered to a
     * MergedListener bound to this activity.
     */
    public ActivityResultLauncher activityLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public ModesActivity() {
        super(0);
    }

    /**
     * This accessor returns the binding, or throws UninitializedPropertyAccessException naming
     * "binding" when called before onCreate assigned it. The throw null that follows is never
     * reached, because the call before it always throws.
     */
    public final ModesBinding getBinding() {
        ModesBinding modesBinding = this.binding;
        if (modesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return modesBinding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BaseApp app = BaseApp.instance;
        // The theme has to be set before super.onCreate and before any view is inflated, or it
        // would not apply to them. A preference that was never written reads as false, which gives
        // the light AppTheme.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }

        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        // The locale goes onto the base context before super.onCreate, so the getString calls
        // below return text in the chosen language.
        localeHelper.applyLocale(baseContext);
        super.onCreate(savedInstanceState);

        // Inflated without a parent and left unattached; setContentView attaches the root only
        // after every required child has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_modes, null, false);
        // Each view is looked up in turn; the id of the first missing one is reported below
        int missingId = R.id.action_bar_view;
        // The action bar view is only checked for presence; it is not passed into ModesBinding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.action_bar_view) != null) {
            missingId = R.id.ad_frame;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_frame);
            if (adFrame != null) {
                missingId = R.id.back_arrow_icon;
                ImageView backArrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_arrow_icon);
                if (backArrowIcon != null) {
                    missingId = R.id.modes_rv;
                    RecyclerView modesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.modes_rv);
                    if (modesRv != null) {
                        missingId = R.id.shimmer_layout;
                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView,
                                R.id.shimmer_layout);
                        if (shimmerLayout != null) {
                            missingId = R.id.textView3;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                            if (titleView != null) {
                                // The root is cast to ConstraintLayout, so the root element of
                                // activity_modes has to be one, or this line throws
                                // ClassCastException.
                                this.binding = new ModesBinding((ConstraintLayout) rootView, adFrame, backArrowIcon, modesRv,
                                        shimmerLayout, titleView);
                                setContentView(getBinding().root);
                                this.modesAdapter = new ModesAdapter();
                                TipSpacingDecoration decoration = new TipSpacingDecoration(this);
                                ModesBinding modesBinding = getBinding();
                                // A span count of 2 lays the eight modes out in four rows of two.
                                GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
                                RecyclerView recyclerView = modesBinding.modesRv;
                                recyclerView.setLayoutManager(layoutManager);
                                ModesAdapter adapter = this.modesAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("modesAdapter");
                                    throw null;
                                }
                                recyclerView.setAdapter(adapter);
                                recyclerView.addItemDecoration(decoration);
                                ModesAdapter modesAdapter2 = this.modesAdapter;
                                if (modesAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("modesAdapter");
                                    throw null;
                                }
                                // Clicks on mode rows are handed to a RouteHandler bound to this
                                // activity.
                                modesAdapter2.clickListener = new RouteHandler(this, 1);
                                if (modesAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("modesAdapter");
                                    throw null;
                                }
                                // Each entry pairs a drawable, a localized title and description,
                                // a key from mode_1 to mode_8 and a flag. The flag is false for
                                // the first two modes and true for the other six. Mode 7 and mode
                                // 8 share the freq_7 drawable.
                                ArrayList list = new ArrayList();
                                String title = getString(R.string.mode_1_);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                String description = getString(R.string.cleans_at_low_vibration_low_intensity_low_frequencies);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_1, title, description, "mode_1", false));
                                title = getString(R.string.mode_2_);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.normal_subdued_vibration_pitch_frequencies);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_2, title, description, "mode_2", false));
                                title = getString(R.string.mode_3_);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.moderate_vibration_node_middle_pitch_frequency);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_3, title, description, "mode_3", true));
                                title = getString(R.string.mode_4);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.elevated_vibration_nodes_soaring_pitch_frequency);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_4, title, description, "mode_4", true));
                                title = getString(R.string.mode_5);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.medium_high_vibration_nodes_with_a_high_intenstity_method);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_5, title, description, "mode_5", true));
                                title = getString(R.string.mode_6);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.ascendant_vibration_nodes_with_peak_pitch_frequency);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_6, title, description, "mode_6", true));
                                title = getString(R.string.mode_7);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.highest_intensity_vibrations_with_highest_intensity_waves);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_7, title, description, "mode_7", true));
                                title = getString(R.string.mode_8);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                description = getString(R.string.mode_8);
                                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                                list.add(new ModeItem(R.drawable.freq_7, title, description, "mode_8", true));
                                ArrayList items = modesAdapter2.items;
                                // The adapter's own list is cleared and refilled in place rather
                                // than replaced. notifyDataSetChanged then makes the grid rebind
                                // every row, since no change to a single item is reported.
                                items.clear();
                                items.addAll(list);
                                modesAdapter2.notifyDataSetChanged();
                                ModesBinding clickBinding = getBinding();
                                CloseClickListener backClickListener = new CloseClickListener(this,
                                        4);
                                clickBinding.backArrowIcon.setOnClickListener(backClickListener);
                                // The ad goes into the ad frame with the NO_MEDIA_MEDIUM layout
                                // and the unit id read from the ADMOD_NATIVE string resource.
                                AdsManager adsManager = AdsManager.getInstance();
                                ModesBinding adBinding = getBinding();
                                AdLayoutType layoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                String adUnitId = getString(R.string.ADMOD_NATIVE);
                                getBinding();
                                adsManager.loadNativeAd(this, adBinding.adFrame, layoutType, adUnitId);
                                new ModeCountDownTimer(this);
                                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog_layout, null, false);
                                // The progress dialog layout is checked the same way as the main
                                // layout: first loader, then loading_msg, with missingDialogId
                                // tracking the view being looked up.
                                int missingDialogId = R.id.loader;
                                if ((ProgressBar) ViewBindings.findChildViewById(dialogView, R.id.loader) != null) {
                                    missingDialogId = R.id.loading_msg;
                                    TextView loadingMsg = (TextView) ViewBindings.findChildViewById(dialogView, R.id.loading_msg);
                                    if (loadingMsg != null) {
                                        builder.setView((LinearLayout) dialogView);
                                        Dialog dialog = builder.create();
                                        if (dialog != null) {
                                            // setCancelable(false) stops back presses and outside
                                            // touches from dismissing the dialog once it is shown.
                                            dialog.setCancelable(false);
                                        }
                                        this.loadingMessage = loadingMsg;
                                        // AndroidX only lets result callers register before the
                                        // activity reaches STARTED. This call therefore has to
                                        // stay inside onCreate; registering from a later callback
                                        // throws IllegalStateException.
                                        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                                new MergedListener(this, 22));
                                        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
                                        this.activityLauncher = launcher;
                                        return;
                                    }
                                }
                                // Reached when loader or loading_msg is missing from the dialog
                                // layout. missingDialogId still holds the id whose lookup failed;
                                // for example, it is loading_msg when the loader was found but the
                                // message view was not.
                                String message = "Missing required view with ID: "
                                        .concat(dialogView.getResources().getResourceName(missingDialogId));
                                throw new NullPointerException(message);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six main lookups returned null. getResourceName turns missingId
        // into the full resource name shown in the message, for example the ad frame's name when
        // only the action bar view was found.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
