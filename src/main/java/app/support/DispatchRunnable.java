/*
 * Runs one of several unrelated tasks chosen by type, and each task reads target and argument as
 * the types it needs. The constructor fixes all three values, and run() does the work on whichever
 * thread calls it. A type with no matching case does nothing.
 */
package app.support;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;


import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.Violation;

import java.util.concurrent.Callable;

import components.DeferredProvider;
import components.LazyProviderSet;
import executors.PriorityThreadFactory;

public final class DispatchRunnable implements Runnable {


    // Selects which task run() performs.
    public final int type;

    /**
     * Depending on type, this is a font callback, a fragment name, a job service, a provider, a
     * thread factory, a Callable or an Intent.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Only type 28 is the app's own; the other types are library tasks. The library tasks whose
        // types are not listed here are not kept.
        switch (type){
            case 0 :{
                ResourcesCompat.FontCallback scopes = (ResourcesCompat.FontCallback) target;
                Typeface typeface = (Typeface) argument;
                scopes.onFontRetrieved(typeface);
                break;

            }
            // Logs and then rethrows the violation, so it propagates out of run() instead of being
            // handled here.
            case 2 : {
                String fragmentName = (String) target;
                Violation violation = (Violation) argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 19 : {
                JobService service = (JobInfoSchedulerService) target;
                // Passing false tells the job scheduler not to reschedule the finished job.
                service.jobFinished((JobParameters) argument, false);
                break;

            }

            case 20 :{
                finishProvide();
                break;
            }
            case 21 : {
                addToCollection();
                break;
            }case 23 :{
                // The priority and StrictMode policy apply to the calling thread, so this must run
                // on the thread that then runs the wrapped runnable; a null policy leaves the
                // thread's existing policy in place.
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                runnable.run();
                break;
            }case 27 : {
                Callable task = (Callable) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                try {
                    // Completes the source with the call's result, or fails it with any Exception
                    // the call throws.
                    source.setResult(task.call());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }case 28 :{
                Intent intent = (Intent) target;
                VolumeBoosterActivity activity = (VolumeBoosterActivity) argument;
                // Any failure, such as an Intent without extras, is swallowed and leaves the text
                // as it was; the text reads track, then " a ", then artist.
                try {
                    BaseBundle extras = intent.getExtras();
                    String artist = extras.getString("artist");
                    BaseBundle extras1 = intent.getExtras();
                    String track = extras1.getString("track");
                    activity.getBinding().track.setText(track + " a " + artist);
                } catch (Exception e) {}
                break;
            }
        }
    }

    private void finishProvide() {
      DeferredProvider provider = (DeferredProvider) target;
        Provider value = (Provider) argument;

        // The EMPTY marker shows that nothing has been provided yet, so a second call is rejected.
        if (provider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        final Deferred.DeferredHandler callback;
        // The handler is swapped out and the delegate set together under the provider's lock, and
        // the handler is then called outside that lock.
        synchronized (provider) {
            callback = provider.handler;
            provider.handler = null;
            provider.delegate = value;
        }
        callback.handle(value);
    }
    private void addToCollection() {
     LazyProviderSet set = (LazyProviderSet) target;
        final Provider listener = (Provider) argument;
        // Until values exist, providers wait in pending.
        synchronized (set) {
            if (set.values == null) {
                set.pending.add(listener);
            } else {
                // Values already exist: add the provided value right away.
                set.values.add(listener.get());
            }
        }
    }

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type=type;
        this.target=target;
        this.argument=argument;
    }
}
