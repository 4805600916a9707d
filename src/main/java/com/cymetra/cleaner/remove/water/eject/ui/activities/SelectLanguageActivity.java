/*
 * Runs the language picker screen. onCreate applies the saved theme and the locale before
 * super.onCreate, then inflates the layout and checks each required child view in order. It builds
 * the binding from those views, loads a native ad, picks the search icon by night mode, and wires
 * the back, confirm, list and search handlers. The language list comes from the languages LiveData
 * of LanguageViewModel, which is created lazily through viewModel$delegate. The SHOW_SLIDER
 * preference is read in two places: it blocks the back key and hides the back arrow.
 * SliderActivity clears it and SplashActivity reads it.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.handlers.LanguageSearchWatcher;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.LanguageViewModel;

import app.ads.AdLayoutType;
import app.ads.AdsManager;
import app.ads.PrefKey;

import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.LiveDataObserverCallback;
import app.ui.handlers.ViewModelLazyLambda;
import app.ui.handlers.CreationExtrasLambda;
import app.ui.handlers.LanguageContinueClickListener;
import app.ui.handlers.LanguageListCallback;

import databinding.ActivitySelectLanguageBinding;

import app.ui.adapters.MusicListAdapter;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.internal.Reflection;

import locale.LocaleHelper;

import androidx.core.content.ContextCompat;

public final class SelectLanguageActivity extends HiltActivityBase {
    public static final int DEFAULT_INT;
    /**
     * Stays null until onCreate assigns it after every view lookup succeeds. Code in this class
     * reads it through getBinding, which throws instead of returning null.
     */
    public ActivitySelectLanguageBinding binding;
    public MusicListAdapter adapter;
    public boolean languageChosen;
    /**
     * Nothing is created here. The view model is built on the first getValue call, which in this
     * class happens in onCreate after super.onCreate.
     */
    public final ViewModelLazy viewModel$delegate;

    static {
        DEFAULT_INT = 0;
    }

    public SelectLanguageActivity() {
        super(4);
        ViewModelLazyLambda factoryProducer = new ViewModelLazyLambda(this, 2);
        // The lambdas are told apart by their int argument. The one built first is passed as the
        // factory producer, and the one built inline is passed as the store producer.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LanguageViewModel.class),
                new ViewModelLazyLambda(this, 3), factoryProducer, new CreationExtrasLambda(this, 1));
    }

    @Override
    public final void onBackPressed() {
        BaseApp app = BaseApp.instance;
        // SHOW_SLIDER defaults to true, so on first run, before anything saves false, back shows a
        // short toast (duration 0 is Toast.LENGTH_SHORT) and the screen stays. Once it is false,
        // back behaves as normal.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.SHOW_SLIDER, true)) {
            Toast.makeText(this, "Please Select a Language...", 0).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BaseApp app = BaseApp.instance;
        // The theme is set before super.onCreate and before inflation, so the views inflated below
        // take the dark or light style.
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)) {
            setTheme(R.style.AppThemeDark);
        } else {
            setTheme(R.style.AppTheme);
        }
        LocaleHelper localeHelper = new LocaleHelper(4);
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
        localeHelper.applyLocale(baseContext);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        SharedPreferences.Editor editor = null;
        // The layout is inflated with no parent and not attached. It becomes the window content
        // only after every required child is found.
        View view = layoutInflater.inflate(R.layout.activity_select_language, null, false);
        // missingId is advanced to each id just before that id is looked up. When a lookup returns
        // null, the nesting falls through and the throw at the end names that view. For example,
        // if back exists but confirmBtn does not, missingId is R.id.confirmBtn at the throw.
        int missingId = R.id.ad_frame;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
        if (adFrame != null) {
            missingId = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (back != null) {
                missingId = R.id.confirmBtn;
                ImageView confirmBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.confirmBtn);
                if (confirmBtn != null) {
                    missingId = R.id.constraintLayout12;
                    ConstraintLayout constraintLayout12 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout12);
                    if (constraintLayout12 != null) {
                        missingId = R.id.constraintLayout3;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout3);
                        if (constraintLayout3 != null) {
                            missingId = R.id.languageRv;
                            RecyclerView languageRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.languageRv);
                            if (languageRv != null) {
                                missingId = R.id.search_icon;
                                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                                if (searchIcon != null) {
                                    missingId = R.id.search_text;
                                    EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                                    if (searchText != null) {
                                        missingId = R.id.shimmer_layout;
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view,
                                                R.id.shimmer_layout);
                                        if (shimmerLayout != null) {
                                            // The ten views found above go into the binding,
                                            // together with the type value 4 that is read back
                                            // just below.
                                            binding = new ActivitySelectLanguageBinding((ConstraintLayout) view, adFrame,
                                                    back, confirmBtn, constraintLayout12, constraintLayout3,
                                                    languageRv, searchIcon, searchText, shimmerLayout, 4);
                                            ActivitySelectLanguageBinding currentBinding = getBinding();
                                            int type = currentBinding.type;
                                            Object root = currentBinding.root;
                                            ConstraintLayout contentView;
                                            // The binding class is shared by several layouts; every layout type has a ConstraintLayout root
                                            switch (type) {
                                                case 3:
                                                    contentView = (ConstraintLayout) root;
                                                    break;
                                                default:
                                                    contentView = (ConstraintLayout) root;
                                                    break;
                                            }
                                            setContentView(contentView);
                                            AdsManager adsManager = AdsManager.getInstance();
                                            // The ad is loaded into the bound ad frame using the
                                            // NO_MEDIA_MEDIUM layout and the unit id from the
                                            // ADMOD_NATIVE string resource.
                                            FrameLayout adFrameView = (FrameLayout) getBinding().adFrame;
                                            AdLayoutType adLayoutType = AdLayoutType.NO_MEDIA_MEDIUM;
                                            String adUnitId = getString(R.string.ADMOD_NATIVE);
                                            getBinding();
                                            adsManager.loadNativeAd(this, adFrameView, adLayoutType, adUnitId);
                                            // Masking uiMode with 0x30
                                            // (Configuration.UI_MODE_NIGHT_MASK) leaves 16 for
                                            // night-no, 32 for night-yes, or 0 for undefined. Only
                                            // 32 gets the white icon. For example, uiMode 0x21 &
                                            // 0x30 = 0x20 = 32 gives white, and 0x11 gives 16,
                                            // which is black.
                                            int nightMode = getResources().getConfiguration().uiMode & 0x30;
                                            if (nightMode != 16 && nightMode == 32) {
                                                ImageView searchIconView = (ImageView) getBinding().searchIcon;
                                                searchIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.search_white));
                                            } else {
                                                ImageView searchIconView = (ImageView) getBinding().searchIcon;
                                                searchIconView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.search_black));
                                            }
                                            // On first run the back arrow is made invisible (4 is
                                            // View.INVISIBLE), so it keeps its space in the
                                            // layout. This matches onBackPressed, which blocks the
                                            // back key in the same state.
                                            if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.SHOW_SLIDER, true)) {
                                                ((ImageView) getBinding().back).setVisibility(4);
                                            }
                                            ((ImageView) getBinding().back).setOnClickListener(new LanguageContinueClickListener(this, 0));
                                            ((ImageView) getBinding().confirmBtn).setOnClickListener(new LanguageContinueClickListener(this, 1));
                                            // Mode 0 is Context.MODE_PRIVATE. The editor stays
                                            // null if no preferences object is returned, and it is
                                            // handed to the list callback below either way.
                                            SharedPreferences sharedPreferences = getSharedPreferences("MyPrefs", 0);
                                            if (sharedPreferences != null) {
                                                editor = sharedPreferences.edit();
                                            }
                                            if (sharedPreferences != null) {
                                                sharedPreferences.getString("SELECTED_LANGUAGE", "English");
                                            }
                                            ((RecyclerView) getBinding().languageRv)
                                                    .setLayoutManager(new LinearLayoutManager(this, 1, false));
                                            // This is the first getValue, so LanguageViewModel is
                                            // created here.
                                            LiveData languages = ((LanguageViewModel) this.viewModel$delegate.getValue()).languages;
                                            LanguageListCallback languageListCallback = new LanguageListCallback(this, editor, 1);
                                            // With the activity as lifecycle owner, updates reach
                                            // the callback only while the activity is at least
                                            // started. The observer is removed when the activity
                                            // is destroyed.
                                            languages.observe(this, new LiveDataObserverCallback(1, languageListCallback));
                                            ((EditText) getBinding().searchText).addTextChangedListener(new LanguageSearchWatcher(this, 3));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null. The message carries the full
        // resource name of the first missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the binding set in onCreate. If called earlier, Intrinsics throws
     * UninitializedPropertyAccessException, so the throw null after it is never reached.
     */
    public final ActivitySelectLanguageBinding getBinding() {
        ActivitySelectLanguageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }
}
