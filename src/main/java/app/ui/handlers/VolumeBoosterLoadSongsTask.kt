/*
 * Reads the device's music library once, newest first, and turns each row whose file still exists
 * into a SongItem with embedded art. The collected list is stored in activity.playSong.
 * processTerminated guards the query, so a later call skips straight to the last step, which
 * always runs LoadMusicListCoroutine on the main thread to show the list.
 */
package app.ui.handlers

import android.net.Uri
import android.provider.MediaStore
import com.cymetra.cleaner.remove.water.eject.ui.activities.VolumeBoosterActivity
import model.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun runVolumeBoosterLoadSongsTask(activity: VolumeBoosterActivity) {
    if (!activity.processTerminated) {

        val temp = ArrayList<SongItem>()

        val projection = arrayOf(
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.ALBUM_ID
        )

        // The selection keeps only rows flagged as music; a null cursor leaves temp empty, so
        // playSong becomes an empty list.
        val cursor = activity.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Audio.Media.IS_MUSIC + " != 0", null, "${MediaStore.Audio.Media.DATE_ADDED} DESC"
        )

        cursor?.use {
            while (it.moveToNext()) {
                val songName = it.getString(it.getColumnIndex(MediaStore.Audio.Media.TITLE))
                val mediaID = it.getString(it.getColumnIndex(MediaStore.Audio.Media._ID))
                val albumName = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                val albumID = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                val songSize = it.getString(it.getColumnIndex(MediaStore.Audio.Media.SIZE))
                val songPath = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                val songDuration = (it.getString(it.getColumnIndex(MediaStore.Audio.Media.DURATION))?.toLong() ?: 0L)

                // A null title, id, album, size or path makes one of the !! checks throw, and the
                // catch then skips that row instead of ending the scan.
                try {
                    val file = File(songPath)
                    val image = VolumeBoosterActivity.loadEmbeddedArt(songPath!!)
                    val uri = Uri.fromFile(file)

                    val song =
                        SongItem(songName!!, mediaID!!, albumName!!, songDuration, songSize!!, songPath, uri, image)
                    // The art and SongItem are built before the existence check, so a row whose
                    // file is gone is dropped only after that work.
                    if (file.exists()) temp.add(song)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        cursor?.close()
        // Set after the scan, so a repeat call reuses playSong instead of querying again.
        activity.processTerminated = true
        activity.playSong = temp
    }

    withContext(Dispatchers.Main) {
        LoadMusicListCoroutine(activity, null).invoke(this, null)
    }
}
