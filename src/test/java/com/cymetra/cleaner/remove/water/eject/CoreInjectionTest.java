/*
 * Checks that the application builds one PrefsStore and one BillingManager, and that screens on
 * both injection bases receive those same objects. It also checks that stored values survive into
 * a second application instance, that LocaleHelper applies a saved language to a context, and that
 * the app's process-lifecycle observer runs on start. Identities are compared with assertSame, not
 * by equal values.
 */
package com.cymetra.cleaner.remove.water.eject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;
import com.cymetra.cleaner.remove.water.eject.ui.activities.PremiumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import app.ads.PrefKey;
import app.ads.PrefsStore;
import app.injection.ComponentImpl;
import locale.LocaleHelper;

/** Issue 3: the app's Application, its one PrefsStore and BillingManager, and LocaleHelper. */
@RunWith(RobolectricTestRunner.class)
public class CoreInjectionTest {

    @Test
    public void screensOnBothInjectionBasesGetTheSameSingletons() {
        // The Robolectric application is the manifest's BaseApp, and it is also the static
        // instance.
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApp.instance);
        PrefsStore store = app.getPreferenceManager();
        assertNotNull(app.adManager);

        // InjectedActivityBase (via BaseRatingActivity) and HiltActivityBase screens.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        // Only create() is run on each screen, and the fields compared below are already set by
        // then.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).create().get();

        assertSame(store, main.settings);
        // PremiumActivity's store is read from its generated component's singleton provider, which
        // must return the same object the application holds.
        assertSame(store, ((ComponentImpl) premium.generatedComponent()).singletons.prefsStoreProvider.get());
        assertSame(app.adManager, main.repository);
        assertSame(app.adManager, premium.adHelper);
    }

    @Test
    public void valueSavedThroughTheStoreIsReadBackByANewApplication() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        app.getPreferenceManager().saveBoolean(PrefKey.DONT_SHOW_RATTING, true);
        app.getPreferenceManager().saveString(PrefKey.NEXT_MODE, "mode_3");

        // A second BaseApp attached to the same base context reads the same preference file.
        // attachBaseContext is protected, so it is called reflectively, and onCreate runs only
        // after the context is attached.
        BaseApp second = new BaseApp();
        ReflectionHelpers.callInstanceMethod(android.content.ContextWrapper.class, second, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        second.onCreate();

        // The two stores are distinct objects, so the values read below come from storage, not
        // from a shared instance.
        assertNotSame(app.getPreferenceManager(), second.getPreferenceManager());
        assertTrue(second.getPreferenceManager().readBoolean(PrefKey.DONT_SHOW_RATTING, false));
        // Stored under the key's own name, as RouteHandler reads it.
        assertEquals("mode_3", second.getPreferenceManager().preferences.getString("NEXT_MODE", null));
    }

    @Test
    public void savedLanguageReachesAContextLocaleHelperPrepares() {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // A separate configuration context, so applyLocale changes its resources and not the
        // application's.
        Context context = app.createConfigurationContext(new Configuration(app.getResources().getConfiguration()));
        new LocaleHelper(4).applyLocale(context);
        // With no language saved, the prepared context ends in English.
        assertEquals("en", context.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // commit writes at once, so the next applyLocale sees "French" and the context's language
        // becomes "fr".
        app.getSharedPreferences("MyPrefs", 0).edit().putString("SELECTED_LANGUAGE", "French").commit();
        new LocaleHelper(4).applyLocale(context);
        assertEquals("fr", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void appOnStartReachesOnMoveToForeground() {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test. The startup
        // provider initialises ProcessLifecycleOwner, which BaseApp observes through BaseApp_LifecycleAdapter.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.cymetra.cleaner.remove.water.eject.androidx-startup");
        Robolectric.buildActivity(PremiumActivity.class).setup();
        // The process lifecycle reaches STARTED only once an activity has started, and that is
        // what triggers BaseApp's onMoveToForeground.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        boolean logged = false;
        // Any log under the tag whose message starts with the prefix counts; the rest of the
        // message is not checked.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyApplication")) {
            logged |= item.msg.startsWith("onMoveToForeground: ");
        }
        assertTrue(logged);
    }
}
