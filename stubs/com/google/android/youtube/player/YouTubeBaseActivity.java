package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (not served): the plain
 * activity a YouTubePlayerView lives in.
 */
public class YouTubeBaseActivity extends Activity {
}
