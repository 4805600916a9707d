/*
 * Handles clicks on the main screen's controls. One listener is made per control, and the integer
 * action given at construction decides what a click does. Most actions start another activity or
 * an external intent from the owning MainActivity. Action 2 opens or closes the side drawer
 * through the activity's view binding. Actions 10 to 13, and every other value, log an analytics
 * event, animate the tapped view and switch the shown section by name. The activity's binding must
 * be set before action 2 is clicked, or the click throws an uninitialized-property exception.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galdalio.drawercardbehaviour.CardDrawerLayout;
import com.cymetra.cleaner.remove.water.eject.BaseApp;
import com.cymetra.cleaner.remove.water.eject.ui.activities.ChangeModeActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumProActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.SelectLanguageActivity;

import app.ads.AnalyticsHolder;
import app.ads.PrefKey;
import androidx.drawerlayout.widget.DrawerLayout;
import databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainNavClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value above 13 and any negative value falls to the
     * default branch, which opens the video section.
     */
    public final int action;
    public final MainActivity activity;

    public MainNavClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, PremiumProActivity.class));
                return;
            case 1:
                // Clears a static flag before opening the mode screen; action 9 opens the same
                // screen without touching the flag.
                com.bumptech.glide.e_2.m = false;
                this.activity.startActivity(new Intent(this.activity, ChangeModeActivity.class));
                return;
            case 2: {
                // The binding is read again and null-checked before each use; if it is still
                // unset, the click throws an exception naming binding.
                ActivityMainBinding mainBinding = this.activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8388611 is Gravity.START
                // Toggles the start drawer: closes it when it is open, opens it otherwise.
                if (mainBinding.drawerLayout.isDrawerOpen(8388611)) {
                    ActivityMainBinding mainBinding2 = this.activity.binding;
                    if (mainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    DrawerLayout drawerLayout = mainBinding2.drawerLayout;
                    // A layout with no start drawer fails here rather than silently doing nothing.
                    drawerLayout.closeDrawer(8388611);
                } else {
                    ActivityMainBinding mainBinding3 = this.activity.binding;
                    if (mainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardDrawerLayout drawerLayout = mainBinding3.drawerLayout;
                    drawerLayout.openDrawer(8388611);
                }
                return;
            }
            case 3:
                // Support mail is offered only when the stored premium flag is true. A missing
                // flag reads as false, so those users are sent to the upgrade screen instead.
                if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_PREMIUM, false)) {
                    // SENDTO with a mailto URI limits the offer to apps that handle mail
                    // addresses.
                    Intent intent = new Intent("android.intent.action.SENDTO",
                            Uri.fromParts("mailto", "support@mail.example", null));
                    intent.putExtra("android.intent.extra.SUBJECT", "Support Request");
                    intent.putExtra("android.intent.extra.TEXT", android.R.id.message);
                    Intent chooser = Intent.createChooser(intent, "Choose an Email client :");
                    // The chooser itself always resolves, so the mail intent is checked: with no
                    // mail app the toast shows instead of an empty chooser.
                    if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                        this.activity.startActivity(chooser);
                    } else {
                        Toast.makeText(this.activity, "No email client found", 0).show();
                    }
                } else {
                    this.activity.startActivity(new Intent(this.activity, PremiumProActivity.class));
                }
                return;
            case 4:
                this.activity.startActivity(new Intent(this.activity, PremiumProActivity.class));
                return;
            case 5:
                this.activity.startActivity(new Intent(this.activity, SelectLanguageActivity.class));
                return;
            case 6: {
                // Clears the global app-open-ads switch before the app hands off to the store
                // listing; nothing here sets it back.
                BaseApp.appOpenAdsEnabled = false;
                // The listing address is built from this app's own package name, so it points at
                // whatever package is installed.
                String packageName = this.activity.getPackageName();
                try {
                    // The market scheme is tried first. When no app handles it, startActivity
                    // throws ActivityNotFoundException, and the catch opens the web listing for
                    // the same package.
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // No store app available, open the store page in a browser instead
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            case 7:
                // Any exception while starting the share intent, including having no app to
                // receive it, is caught, and the click then does nothing.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT",
                            "Checkout This Speaker Cleaner App???\nhttps://play.google.com/store/apps/details?id=com.cymetra.cleaner.remove.water.eject");
                    // The text/plain type offers the message to any app that accepts shared text.
                    intent.setType("text/plain");
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                }
                return;
            case 8:
                try {
                    // As in the rate action, app-open ads are switched off before the browser
                    // opens; an exception while starting it is caught and the click is dropped.
                    BaseApp.appOpenAdsEnabled = false;
                    this.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://docs.google.com/document/d/placeholder-document-id/edit")));
                } catch (Exception e) {
                }
                return;
            case 9:
                this.activity.startActivity(new Intent(this.activity, ChangeModeActivity.class));
                return;
            case 10:
                // The tab branches and the default branch share one pattern: log an event with no
                // parameters, play the activity's shared animation on the tapped view, then
                // navigate by section name.
                AnalyticsHolder.analytics.logEvent("home_tab", null);
                view.startAnimation(this.activity.getAnimation());
                this.activity.navigateTo("NAV_SPEAKER");
                return;
            case 11:
                AnalyticsHolder.analytics.logEvent("manual_clean_tab", null);
                view.startAnimation(this.activity.getAnimation());
                this.activity.navigateTo("NAV_MANUAL");
                return;
            case 12:
                AnalyticsHolder.analytics.logEvent("tips_screen_tab", null);
                view.startAnimation(this.activity.getAnimation());
                this.activity.navigateTo("NAV_TIPS");
                return;
            case 13:
                AnalyticsHolder.analytics.logEvent("3D_sound_test_screen_tab", null);
                view.startAnimation(this.activity.getAnimation());
                this.activity.navigateTo("NAV_MORE");
                return;
            // Every action not matched above lands here, including unknown values.
            default:
                AnalyticsHolder.analytics.logEvent("mic_recording_screen_tab", null);
                view.startAnimation(this.activity.getAnimation());
                this.activity.navigateTo("NAV_VIDEO");
                return;
        }
    }
}
