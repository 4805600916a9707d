/*
 * Posts a reminder notification whenever a broadcast arrives. It picks one of five title and
 * message pairs at random from string resources. Tapping the notification opens MainActivity. It
 * uses a fixed notification id, so a new reminder replaces the previous one instead of adding
 * another.
 */
package com.cymetra.cleaner.remove.water.eject.notificationRecieverService;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cymetra.cleaner.remove.water.eject.R;
import com.cymetra.cleaner.remove.water.eject.ui.activities.MainActivity;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class MemoBroadcast extends BroadcastReceiver {
    public String title = "";
    public String message = "";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Notification notification;

        if (context != null) {
            Random random = new Random();
            // For example, if nextInt returns 2, this gives 3 and the third pair is chosen.
            int randomNumber = random.nextInt(5) + 1; // Generates a random number between 1 and 5

            switch (randomNumber) {
                case 1:
                    title = context.getString(R.string.clean_speakers_clear_sound);
                    message = context.getString(R.string.get_rid_of_dust_and_dirt_for_better_sound_quality);
                    break;
                case 2:
                    title = context.getString(R.string.better_sound_starts_with_clean_speakers);
                    message = context.getString(R.string.don_t_let_dirty_speakers_ruin_your_music_experience);
                    break;
                case 3:
                    title = context.getString(R.string.clean_speakers_better_sound);
                    message = context.getString(R.string.let_us_remind_you_when_it_s_time_to_clean_them);
                    break;
                case 4:
                    title = context.getString(R.string.elevate_your_music_experience);
                    message = context.getString(R.string.don_t_let_dirty_speakers_ruin_your_music_vibe_clean_them_now);
                    break;
                case 5:
                    title = context.getString(R.string.get_crystal_clear_sound_clean_your_speakers_now);
                    message = context.getString(R.string.use_our_speaker_cleaner_app_to_get_rid_of_that_buildup);
                    break;
                // Never reached, because the number is always between 1 and 5. It repeats the case
                // 3 text.
                default:
                    title = context.getString(R.string.clean_speakers_better_sound);
                    message = context.getString(R.string.let_us_remind_you_when_it_s_time_to_clean_them);
            }
        }


        Intent homeIntent = new Intent(context, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are finished and that
        // instance is brought forward.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Uri custom_uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // With request code 0 and the same intent each time, the system returns the existing
        // PendingIntent instead of making a new one.
        PendingIntent pendingActivity = PendingIntent.getActivity(context, 0, homeIntent, PendingIntent.FLAG_MUTABLE);

        // Throws NullPointerException when context is null.
        Intrinsics.checkNotNull(context);
        // On Android 8 and later, the system shows this only if a channel with id "Notification"
        // exists.
        notification = new NotificationCompat.Builder(context, "Notification")
                .setContentIntent(pendingActivity)
                .setSmallIcon(R.drawable.speaker_ic)
                .setLargeIcon(Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_logo), 130, 130, false))
                .setContentTitle(title)
                .setContentText(message)
                .setNumber(0)
                .setSound(custom_uri)
                .setAutoCancel(true)
                .build();



        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(...)");
        // Fixed id 200, so each new reminder replaces the one still showing.
        notificationManager.notify(200, notification);
    }


}
