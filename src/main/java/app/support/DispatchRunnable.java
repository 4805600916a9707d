package app.support;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.w_2;
import com.applovin.impl.u9_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity;
import com.vungle.ads.o0_2;
import com.vungle.ads.o3_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import components.DeferredProvider;
import components.LazyProviderSet;
import executors.PriorityThreadFactory;
import executors.ScheduledFutureImpl;
import futures.ResolvableFutureBase;
import guards.Guards;
import inject.ProviderHandler;
import inject.ValueProvider;
import messaging.IntentDispatcher;
import messaging.MessagingTask;
import priority.DeliveryPriority;
import reporting.EventSender;
import scopes.CoroutineScopes;
import strictmode.PolicyViolation;
import tables.InvalidationClient;
import tables.ObserverEntry;
import tables.TableObserver;
import tables.TableTracker;
import transport.DeliveryContext;
import transport.TransportHandle;
import transport.TransportRegistry;

/**
 * One Runnable class for many unrelated tasks. type picks the task, and target and argument are
 * cast to whatever that task expects, so a wrong pairing fails with ClassCastException in run().
 */
public final class DispatchRunnable implements Runnable {


    // Selects which task run() performs.
    public final int type;

    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Types 1 and 22, and any value above 28, are not listed. They reach the default branch.
        switch (type){
            case 0 :{
                CoroutineScopes scopes = (CoroutineScopes) target;
                Typeface typeface = (Typeface) argument;
                scopes.onTypefaceReady(typeface);
                break;

            }
            case 2 : {
                String fragmentName = (String) target;
                PolicyViolation violation = (PolicyViolation) argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // Rethrows on whichever thread runs this, after logging, so the violation can end
                // the process.
                throw violation;
            }
            case 3 : {
                InvalidationClient client = (InvalidationClient) target;
                String[] tableNames = (String[]) argument;
                TableTracker tracker = client.tracker;
                String[] tables = Arrays.copyOf(tableNames, tableNames.length);
                synchronized (tracker.observers) {
                    Iterator iterator = tracker.observers.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        TableObserver key = (TableObserver) entry.getKey();
                        ObserverEntry value = (ObserverEntry) entry.getValue();
                    }
                    break;
                }
            }
            case 4 : {
                Guards.check(argument);
                throw null;
            } case 5 : {
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (u9_2) argument);
                break;
            } case 6 : {
                com.applovin.impl.sdk.g_2.a((com.applovin.impl.sdk.g_2) target, (View) argument);
                break;
            } case 7 : {
                com.applovin.impl.sdk.j_2.c((com.applovin.impl.sdk.j_2) target,(String)argument);
                break;
            } case 8 : {
                com.applovin.impl.sdk.j_2.d((com.applovin.impl.sdk.j_2) target,(Activity)argument);
                break;
            } case 9 : {
                com.applovin.impl.sdk.k_2.l((com.applovin.impl.sdk.k_2) target, (AppLovinSdkInitializationConfiguration) argument);
                break;

            }
            case 10 : {
                com.applovin.impl.sdk.l_2.b((com.applovin.impl.sdk.l_2) target, (AppLovinBidTokenCollectionListener) argument);
                break;

            } case 11 : {
                com.applovin.impl.sdk.m_2.a((com.applovin.impl.sdk.m_2) target,(AppLovinBidTokenCollectionListener) argument);
              break;
            } case 12 : {
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) target, (AppLovinNativeAdImpl) argument);
                break;
            } case 13 : {
                com.applovin.impl.sdk.q_2.a((com.applovin.impl.sdk.q_2) target,(Long) argument);
                break;
            } case 14 : {
                w_2.c((w_2) target, (GetTopicsRequest) argument);
                break;
            }
            case 15 : {
                w_2.e((w_2)target,(String) argument);
                break;

            } case 16 : {
                w_2.d((w_2) target, (List) argument);
                break;

            }
            case 17 : {
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                break;

            }
            case 18 : {
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener)target,(AppLovinAd) argument);
               break;
            } case 19 : {
                JobService service = (JobInfoSchedulerService) target;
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
                PriorityThreadFactory factory = (PriorityThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                // Priority and StrictMode policy are set on the current thread before runnable
                // runs, and they stay in effect on that thread afterwards. A null policy leaves
                // the thread's existing policy in place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                runnable.run();
                break;
            }case 24 :{
                Callable callable = (Callable) target;
                androidx.appcompat.widget.q_2 holder = (androidx.appcompat.widget.q_2) argument;
                // The future is always completed: with the callable's result, or with any
                // Exception it throws.
                try {
                    Object result = callable.call();
                    ResolvableFutureBase future = (ScheduledFutureImpl) holder.c;
                    future.set(result);
                } catch (Exception e) {
                    ResolvableFutureBase future = (ScheduledFutureImpl) holder.c;
                    future.setException(e);
                }
                break;

            }case 25 :{
                EventSender sender = (EventSender) target;
                CountDownLatch latch = (CountDownLatch) argument;
                try {
                    TransportHandle transport = sender.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    if (!(transport instanceof TransportHandle)) {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                    DeliveryContext context = transport.context.withPriority(priority);
                    TransportRegistry.getInstance().uploader.upload(context, 1);
                } catch (SQLException e) {}
                // Counted down after the upload, and also when a SQLException was swallowed, so a
                // thread waiting on the latch is released in both cases.
                latch.countDown();
                break;
            }case 26 : {
                IntentDispatcher.dispatch((Intent) argument);
                break;

            }case 27 : {
                MessagingTask task = (MessagingTask) target;
                TaskCompletionSource source = (TaskCompletionSource) argument;
                // The TaskCompletionSource is always settled, either with the task's result or
                // with its exception.
                try {
                    source.setResult(task.execute());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }case 28 :{
                Intent intent = (Intent) target;
                VolumeBoosterActivity activity = (VolumeBoosterActivity) argument;
                // Missing extras or a missing binding throw here. Any such exception is swallowed,
                // and the text is left unchanged.
                try {
                    BaseBundle extras = intent.getExtras();
                    String artist = extras.getString("artist");
                    BaseBundle extras1 = intent.getExtras();
                    String track = extras1.getString("track");
                    // Displays "<track> a <artist>". A missing key makes getString return null, so
                    // "null" is shown for it.
                    activity.getBinding().trackInfo.setText(track + " a " + artist);
                } catch (Exception e) {}
                break;
            }default : {
                o0_2.a((o0_2) target,(o3_2) argument);
                break;

            }
        }
    }

    /**
     * Sets the delegate only once. A second call finds the delegate no longer EMPTY and throws.
     */
    private void finishProvide() {
      DeferredProvider provider = (DeferredProvider) target;
        ValueProvider value = (ValueProvider) argument;

        if (provider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        final ProviderHandler callback;
        // The handler is swapped out and the delegate set under the provider's lock. The callback
        // runs after the lock is released, so it never runs while holding the monitor.
        synchronized (provider) {
            callback = provider.handler;
            provider.handler = null;
            provider.delegate = value;
        }
        callback.handle(value);
    }
    private void addToCollection() {
     LazyProviderSet set = (LazyProviderSet) target;
        final ValueProvider listener = (ValueProvider) argument;
        // The null check and the add happen under one lock on set.
        synchronized (set) {
            if (set.values == null) {
                set.pending.add(listener);
            } else {
                // Values already exist: add the provided value right away.
                set.values.add(listener.get());
            }
        }
    }

    /**
     * The argument order is type, target, argument.
     */
    public DispatchRunnable(int type, Object target, Object argument) {
        this.type=type;
        this.target=target;
        this.argument=argument;
    }
}
