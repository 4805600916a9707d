/*
 * Plays local audio files through a MediaPlayer whose audio session carries a LoudnessEnhancer, so
 * sound can be boosted past the system volume; on API 28 and above an Equalizer is also enabled on
 * the global output mix. onCreate builds the player and effects, wires the buttons, knob and seek
 * bar to indexed listener objects that call back into this activity, starts two loop tasks on the
 * IO dispatcher and asks for audio permissions. Loading songs goes through checkPermissionsAndPlay
 * and showLoadingAndLoad; playback then moves through playSong using songIndex in playMusic,
 * playNextSong and showTrackInfo. Each playMusic call creates a new player with a new
 * audioSessionId, so the visualizer is rebuilt there, and reinitLoudness or setLoudnessEnabled
 * must run afterwards for the enhancer to sit on the new session. onPause and onResume pause and
 * restart only the player this screen paused, and onDestroy releases the receiver, visualizer,
 * player and effects.
 */
package com.cymetra.cleaner.remove.water.eject.ui.activities

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.Visualizer
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ui.handlers.MergedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdSize
import com.cymetra.cleaner.remove.water.eject.BaseApp
import com.cymetra.cleaner.remove.water.eject.R
import app.ui.adapters.MusicListAdapter
import app.ads.AdsManager
import app.ads.PrefKey
import databinding.ActivityVolumeBoosterBinding
import app.ui.handlers.BaseRatingActivity
import app.ui.handlers.MediaCompletionHandler
import app.ui.handlers.VisualizerCaptureListener
import app.ui.handlers.VolumeBoosterClickListener
import app.ui.handlers.runVolumeBoosterLoadSongsTask
import app.ui.handlers.runVolumeBoosterLoopTask
import app.ui.handlers.VolumeBoosterReceiver
import app.ui.handlers.runVolumeBoosterResetLoopTask
import app.ui.handlers.VolumeSeekListener
import locale.LocaleHelper
import model.SongItem
import utils.AdConfig
import utils.TrackSelectionListener
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VolumeBoosterActivity : BaseRatingActivity(), TrackSelectionListener {
    @JvmField var gainValue: Double = 0.0
    @JvmField var isPlaying: Boolean = false
    /**
     * Session of the current MediaPlayer; playMusic updates it, and both loudness methods build
     * new enhancers on it.
     */
    var audioSessionId: Int = 0
    @JvmField val logTag = "VOLUME_BOOSTER_ACTIVITY"
    val requestCode = 10
    /**
     * Target gain that reinitLoudness reapplies after rebuilding the enhancer; applyTargetGain
     * does not update it.
     */
    var currentLoudnessGain = 0
    /**
     * isExternalPause is set on every onPause, but isPlayingBeforePause only when the player was
     * actually playing, so onResume restarts only what onPause stopped.
     */
    var isPlayingBeforePause = false
    var isExternalPause = false
    lateinit var binding: ActivityVolumeBoosterBinding
    lateinit var mediaPlayer: MediaPlayer
    lateinit var loudnessEnhancer: LoudnessEnhancer
    /**
     * Stays null below API 28 or when building the LoudnessEnhancer or the Equalizer throws.
     */
    var equalizer: Equalizer? = null
    var currentVolume: Int = 0
    lateinit var audioManager: AudioManager
    @JvmField var showLoading: Boolean = false
    lateinit var loadingDialog: Dialog
    lateinit var audioHelper: MusicListAdapter
    /**
     * Position in playSong of the current track; showTrackInfo reads the album art from this
     * index, not from its title argument.
     */
    @JvmField var songIndex: Int = 0
    @JvmField var pendingIndex = 0
    /**
     * The first back press closes the song list and restores the player views; only when the list
     * is hidden does back finish the activity.
     */
    override fun onBackPressed() {
        if (binding.musicRv.visibility == View.VISIBLE) {
            binding.musicRv.visibility = View.GONE
            binding.btnMusicList.visibility = View.VISIBLE
            binding.volumeBoosterScroll.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    /**
     * Requested below API 33. RECORD_AUDIO appears in both arrays because startVisualizer creates
     * a Visualizer, which needs it.
     */
    val storagePermissions = arrayOf(
        RECORD_AUDIO,
        READ_EXTERNAL_STORAGE,
        WRITE_EXTERNAL_STORAGE
    )

    /**
     * Requested on API 33 and above, where READ_MEDIA_AUDIO is the permission for reading audio
     * files.
     */
    val mediaPermissions = arrayOf(
        READ_MEDIA_AUDIO,
        RECORD_AUDIO
    )
    val metaReceiver = VolumeBoosterReceiver(this, 0)
    /**
     * Starts at 1, so with an interstitial frequency of 3 the first ad comes after two
     * countAndShowAd calls and every third call after the reset to 0.
     */
    var clickCounter = 1
    @JvmField var isResumed = true
    var showMode: String? = ""
    /**
     * Start at Double.MAX_VALUE and Double.MIN_VALUE; the latter is the smallest positive double,
     * not a negative number.
     */
    @JvmField var aPositive = Double.MAX_VALUE
    @JvmField var maxAmplitude = Double.MIN_VALUE
    @JvmField var processTerminated = false
    @JvmField var playSong = ArrayList<SongItem>()
    /**
     * True only on the musicList path, so onRequestPermissionsResult retries loading once and then
     * clears it.
     */
    @JvmField var singlePermission = false
    /**
     * Theme and locale are applied before super.onCreate and inflation so the views pick them up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (BaseApp.instance
                .getPreferenceManager().readBoolean(PrefKey.ENABLE_DARK_MODE, false)
        ) {
            setTheme(R.style.AppThemeDark)
        } else {
            setTheme(R.style.AppTheme)
        }
        LocaleHelper(4).applyLocale(baseContext)
        super.onCreate(savedInstanceState)
        binding = ActivityVolumeBoosterBinding.inflate(layoutInflater, null, false)
        val view = binding.root
        setContentView(view)
        showMode = intent.getStringExtra("SHOW")
        loadingDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The enhancer below attaches to this first player's session id.
        mediaPlayer = MediaPlayer()
        audioSessionId = mediaPlayer.audioSessionId
        audioHelper = MusicListAdapter()
        // If LoudnessEnhancer throws here the lateinit field stays unset; later uses fall into
        // their own try blocks, and onDestroy checks isInitialized.
        try {
            loudnessEnhancer = LoudnessEnhancer(audioSessionId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Priority Int.MAX_VALUE on audio session 0, the global output mix, only on API 28
                // and above. If this throws, loudnessEnhancer is already built.
                equalizer = Equalizer(Int.MAX_VALUE, 0).also { it.setEnabled(true) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        VolumeBoosterReceiver(this, 1)
        audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With the 250 percent boost already owned, the purchase cards are hidden and the
        // background image is swapped.
        if (BaseApp.instance
                .getPreferenceManager().readBoolean(PrefKey.IS_BOOST_250, false)
        ) {
            binding.proCard.visibility = View.GONE
            binding.proCard150.visibility = View.GONE
            binding.proCard200.visibility = View.GONE
            binding.purchaseProPercentage.visibility = View.INVISIBLE
            binding.imageView3.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.volume_shifter_bg
                )
            )
        }
        if (BaseApp.instance.getPreferenceManager().readBoolean(PrefKey.IS_APP_ADS_FREE, false)) {
            binding.noAdsImageView.visibility = View.INVISIBLE
        }
        binding.backBtn.setOnClickListener(VolumeBoosterClickListener(this, 0))
        binding.noAdsImageView.setOnClickListener(VolumeBoosterClickListener(this, 3))
        binding.knob.setOnStateChanged(MergedListener(this, 23))
        lifecycleScope.launch(Dispatchers.IO) { runVolumeBoosterResetLoopTask(this@VolumeBoosterActivity) }
        binding.btnPlay.setOnClickListener(VolumeBoosterClickListener(this, 4))
        binding.btnMusicList.setOnClickListener(VolumeBoosterClickListener(this, 5))
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        binding.btn50Percent.setOnClickListener(VolumeBoosterClickListener(this, 6))
        binding.btn100Percent.setOnClickListener(VolumeBoosterClickListener(this, 7))
        binding.btn150Percent.setOnClickListener(VolumeBoosterClickListener(this, 8))
        binding.btn200Percent.setOnClickListener(VolumeBoosterClickListener(this, 9))
        binding.btn250Percent.setOnClickListener(VolumeBoosterClickListener(this, 10))
        binding.btnNext.setOnClickListener(VolumeBoosterClickListener(this, 1))
        binding.btnPrevious.setOnClickListener(VolumeBoosterClickListener(this, 2))
        binding.appCompatSeekBar.setOnSeekBarChangeListener(VolumeSeekListener(this, 0))
        val iF = IntentFilter().apply {
            addAction("com.android.music.metachanged")
        }
        // Listens for the metachanged broadcast while the activity exists; onDestroy unregisters.
        registerReceiver(metaReceiver, iF, Context.RECEIVER_EXPORTED)
        AdsManager.getInstance().loadBanner(
            this,
            binding.adFrame,
            AdSize.LARGE_BANNER,
            getString(R.string.ADMOD_BANNER)
        )

        // The musicList path loads songs at once when permissions are already granted; the other
        // path only asks for permissions and loads nothing here.
        if (showMode == "musicList") {
            singlePermission = true
            checkPermissionsAndPlay()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!hasMediaPermissions()) {
                    ActivityCompat.requestPermissions(this, mediaPermissions, requestCode)
                }
            } else {
                if (!hasStoragePermissions()) {
                    ActivityCompat.requestPermissions(this, storagePermissions, requestCode)
                }
            }
        }
        lifecycleScope.launch(Dispatchers.IO) { runVolumeBoosterLoopTask(this@VolumeBoosterActivity) }
        binding.track.isSelected = true
    }

    /**
     * Progress is a STREAM_MUSIC volume index from 0 to the stream's maximum; flags 0 changes the
     * volume without showing system volume UI, and the seek bar is moved first so it matches.
     */
    fun setSystemVolume(progress: Int) {
        binding.appCompatSeekBar.progress = progress
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
    }

    /**
     * Releases the old player rather than reusing it, so every track gets a new audio session id.
     * prepare() is synchronous and blocks until the file is ready. On any failure the exception is
     * only logged, isPlaying keeps its old value and mediaPlayer is left as a fresh, unprepared
     * player.
     */
    fun playMusic(musicUri: String) {
        try {
            mediaPlayer.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(musicUri)
            mediaPlayer.prepare()
            mediaPlayer.start()
            isPlaying = true
            binding.btnPlay.setImageResource(R.drawable.icon_pause_music)
            audioSessionId = mediaPlayer.audioSessionId
            mVisualizer?.enabled = false
            mVisualizer?.release()
            mVisualizer = null
            // Set before the visualizer, which can fail without RECORD_AUDIO.
            mediaPlayer.setOnCompletionListener(MediaCompletionHandler(this, 1))
            startVisualizer()
        } catch (e: Exception) {
            println("Exception of type : ${e}")
            Log.d("AXCEPTION_MEDIA", "setMusic: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless a track is playing. With five songs and songIndex 4 it only logs; with
     * songIndex 2 the pre-increment makes it 3 and plays playSong[3].
     */
    fun playNextSong() {
        if (isPlaying) {
            if (playSong.size - 1 == songIndex) {
                Log.d(logTag, "nextSong: INDEX_OUT_OF_BOUND")
            } else {
                val song = playSong[++songIndex]
                playMusic(song.path)
                showTrackInfo(song.title)
                Log.d("FROM_MAIN_ACTIVITY", "nextSong: $song")
            }
        }
    }

    /**
     * Glide loads the album art of playSong[songIndex] with all disk caching, so songIndex must
     * already point at the shown track.
     */
    fun showTrackInfo(trackName: String) {
        binding.track.text = trackName
        Glide
            .with(this)
            .asDrawable()
            .load(playSong[songIndex].albumArtPath)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .centerCrop()
            .dontAnimate()
            .into(binding.musicPlaceHolder)
    }

    /**
     * Results for other request codes, or for the default path's request, cause no further action
     * here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == this.requestCode && singlePermission) {
            singlePermission = false
            checkPermissionsAndPlay()
        }
    }

    /**
     * On the retry singlePermission is already false, so a second denial asks again without
     * looping back into this method.
     */
    fun checkPermissionsAndPlay() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasMediaPermissions()) {
                ActivityCompat.requestPermissions(this, mediaPermissions, requestCode)
            } else {
                showLoadingAndLoad()
            }
        } else {
            if (!hasStoragePermissions()) {
                ActivityCompat.requestPermissions(this, storagePermissions, requestCode)
            } else {
                showLoadingAndLoad()
            }
        }
    }

    /**
     * Bound to the current player's session; playMusic disables, releases and recreates it for
     * each new player.
     */
    var mVisualizer: Visualizer? = null
    /**
     * Releases the current enhancer and rebuilds it on the current audioSessionId, then reapplies
     * currentLoudnessGain. A failure while rebuilding is only logged and still returns true. False
     * comes only when touching the old enhancer throws, for example if construction in onCreate
     * failed and the lateinit field was never set; an already released one is just replaced.
     */
    fun reinitLoudness(): Boolean {
        return try {
            // Switching a released enhancer throws IllegalStateException, which is ignored so
            // release and rebuild still run.
            try { loudnessEnhancer.enabled = true } catch (e: IllegalStateException) { }
            loudnessEnhancer.release()
            try {
                loudnessEnhancer = LoudnessEnhancer(audioSessionId)
                loudnessEnhancer.enabled = true
                loudnessEnhancer.enabled = false
                loudnessEnhancer.release()
                loudnessEnhancer = LoudnessEnhancer(audioSessionId)
                loudnessEnhancer.enabled = true
                // A newly built enhancer does not keep the old target gain, so the saved gain is
                // set again.
                loudnessEnhancer.setTargetGain(currentLoudnessGain)
            } catch (e: Exception) {
                Log.d(logTag, "setLoudBase: ${e.localizedMessage}")
            }
            true
        } catch (e: Exception) {
            Log.d(logTag, "setLoudBase: ")
            false
        }
    }

    /**
     * With false the enhancer is released and left in the field, so later applyTargetGain calls
     * fail and are only logged. With true a new enhancer is built and then reinitLoudness replaces
     * it again, and its result is returned.
     */
    fun setLoudnessEnabled(flag: Boolean): Boolean {
        return try {
            // A released enhancer can't be switched, only replaced below.
            try { loudnessEnhancer.enabled = flag } catch (e: IllegalStateException) { }
            loudnessEnhancer.release()
            if (flag) {
                loudnessEnhancer = LoudnessEnhancer(audioSessionId)
                loudnessEnhancer.enabled = true
                return reinitLoudness()
            }
            true
        } catch (e: Exception) {
            Log.d(logTag, "setLoudEnable: ")
            false
        }
    }

    /**
     * Value is in millibels as LoudnessEnhancer expects, so 1000 adds 10 dB; failures, including a
     * released or unset enhancer, are only logged.
     */
    fun applyTargetGain(value: Int) {
        try {
            loudnessEnhancer.setTargetGain(value)
        } catch (e: Exception) {
            Log.d(logTag, "setTargetGain: ")
        }
    }

    /**
     * Uses the largest capture size and half the maximum capture rate, which is in millihertz, and
     * asks for both waveform and FFT data. Construction throws without RECORD_AUDIO; from
     * playMusic that exception is caught there.
     */
    fun startVisualizer() {
        Log.d(logTag, "visualizerDetectSound: ")
        mVisualizer = Visualizer(mediaPlayer.audioSessionId).apply {
            captureSize = Visualizer.getCaptureSizeRange()[1]
        }
        mVisualizer?.setDataCaptureListener(
            VisualizerCaptureListener(this),
            Visualizer.getMaxCaptureRate() / 2,
            true,
            true,
        )
        mVisualizer?.enabled = true
    }

    /**
     * The visualizer is released before the player whose session it is attached to, and the
     * audio effects with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(metaReceiver)
        mVisualizer?.release()
        mVisualizer = null
        // stop() throws on a player that never started a song.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.release()
        // The enhancer may never have been assigned if its construction in onCreate threw.
        if (::loudnessEnhancer.isInitialized) loudnessEnhancer.release()
        equalizer?.release()
    }

    /**
     * Returns false at the first permission not granted and true only when all are granted;
     * hasMediaPermissions does the same for the other array.
     */
    fun hasStoragePermissions(): Boolean {
        for (permission in storagePermissions) {
            Log.d("CAMERA_FRAGMENT", "Camera Permission Granted")
            if (ActivityCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun hasMediaPermissions(): Boolean {
        for (permission in mediaPermissions) {
            Log.d("CAMERA_FRAGMENT", "Camera Permission Granted")
            if (ActivityCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * INVISIBLE hides the percentage bars but keeps their layout space.
     */
    fun hideBoostButtons() {
        binding.btn50PercentBar.visibility = View.INVISIBLE
        binding.btn100PercentBar.visibility = View.INVISIBLE
        binding.btn150PercentBar.visibility = View.INVISIBLE
        binding.btn200PercentBar.visibility = View.INVISIBLE
        binding.btn250PercentBar.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        isExternalPause = true
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (audioManager.isMusicActive) {
            val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)
            isExternalPause = true
        }
        if (mediaPlayer.isPlaying) {
            isPlayingBeforePause = true
            mediaPlayer.pause()
        }
        updatePlayIcon()
    }

    /**
     * After the first onResume following onCreate, isExternalPause is still false, so nothing is
     * restarted.
     */
    override fun onResume() {
        super.onResume()
        isResumed = true
        if (isExternalPause) {
            isExternalPause = false
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            if (!audioManager.isMusicActive) {
                val keyEvent = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)
            }
            if (isPlayingBeforePause) {
                isPlayingBeforePause = false
                mediaPlayer.start()
            }
            updatePlayIcon()
        }
    }

    /**
     * A null interstitial frequency means no ad is ever shown from here; otherwise the counter
     * resets to 0 each time it reaches the frequency.
     */
    fun countAndShowAd() {
        clickCounter++
        val currentFreq = AdConfig.interstitialFrequency
        if (currentFreq != null) {
            if (clickCounter == currentFreq) {
                clickCounter = 0
                BaseApp.instance
                BaseApp.showInterstitialAd(this)
            }
        }
    }

    /**
     * Follows the player's real state rather than the isPlaying field.
     */
    fun updatePlayIcon() {
        if (!mediaPlayer.isPlaying) {
            binding.btnPlay.setImageResource(R.drawable.icon_play_music)
        } else {
            binding.btnPlay.setImageResource(R.drawable.icon_pause_music)
        }
    }

    /**
     * The first call only sets showLoading, so no ad is counted for the first load; later loads
     * count toward an interstitial. The dialog is shown on the main thread before the load task
     * starts on IO.
     */
    fun showLoadingAndLoad() {
        if (showLoading) {
            countAndShowAd()
        } else {
            showLoading = true
        }
        loadingDialog.show()
        lifecycleScope.launch(Dispatchers.IO) { runVolumeBoosterLoadSongsTask(this@VolumeBoosterActivity) }
    }

    companion object {
        const val DEFAULT_ZERO = 0

        @JvmStatic
        @Throws(IOException::class)
        fun loadEmbeddedArt(path: String): Bitmap? {
            val mmr = MediaMetadataRetriever()
            return try {
                mmr.setDataSource(path)
                val embeddedPicture = mmr.embeddedPicture
                if (embeddedPicture != null) {
                    val options = BitmapFactory.Options()
                    // A sample size of 2 halves each side, so 1000x1000 art decodes to 500x500, a
                    // quarter of the pixels.
                    options.inSampleSize = 2 // Adjust sample size as needed
                    BitmapFactory.decodeByteArray(
                        embeddedPicture,
                        0,
                        embeddedPicture!!.size,
                        options
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                mmr.release()
            }
        }
    }
}
