/*
 * Immutable record for one audio track. It holds title, id, album, duration, size text, file path,
 * artwork Uri and an optional Bitmap. Equality and hashing go field by field, and the text form
 * carries the label AudioDataClass.
 */
package model;

import android.graphics.Bitmap;
import android.net.Uri;

import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SongItem {
    public final String title;
    public final String id;
    public final String album;
    public final long duration;
    public final String size;
    public final String path;
    public final Uri artUri;
    /**
     * May be null; hashCode maps a null bitmap to 0.
     */
    public final Bitmap albumArtPath;

    public SongItem(String title, String id, String album, long duration, String size, String path, Uri artUri, Bitmap albumArtPath) {
        this.title = title;
        this.id = id;
        this.album = album;
        this.duration = duration;
        this.size = size;
        this.path = path;
        this.artUri = artUri;
        this.albumArtPath = albumArtPath;

    }

    public final int hashCode() {
        // Folds the fields in declaration order. The long duration is reduced to an int by XOR of
        // its high and low 32 bits, as Long.hashCode does. title and artUri are dereferenced
        // directly, so either being null throws NullPointerException.
        return (this.albumArtPath == null ? 0 : this.albumArtPath.hashCode()) + ((this.artUri.hashCode() + HashUtils.hash(this.path, HashUtils.hash(this.size, (HashUtils.hash(this.album, HashUtils.hash(this.id, this.title.hashCode() * 31, 31), 31) + ((int) (this.duration ^ (this.duration >>> 32)))) * 31, 31), 31)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SongItem)) {
            return false;
        }
        SongItem audioDataClass = (SongItem) obj;
        if (!Intrinsics.areEqual(this.title, audioDataClass.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, audioDataClass.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, audioDataClass.album)) {
            return false;
        }
        if (this.duration != audioDataClass.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, audioDataClass.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, audioDataClass.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artUri, audioDataClass.artUri)) {
            return false;
        }
        // areEqual calls Bitmap.equals after its null checks, so two songs match only if both
        // bitmaps are null or equal by that method.
        if (!Intrinsics.areEqual(this.albumArtPath, audioDataClass.albumArtPath)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // The label is AudioDataClass rather than the class name, so searches in log output must
        // use that prefix.
        return "AudioDataClass(title=" + this.title + ", id=" + this.id + ", album=" + this.album + ", duration=" + this.duration + ", size=" + this.size + ", path=" + this.path + ", artUri=" + this.artUri + ", albumArtPath=" + this.albumArtPath + ')';
    }
}
