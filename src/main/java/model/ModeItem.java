/*
 * Immutable description of a playback mode. It holds a title, description, frequency icon, mode
 * icon, premium flag and music file name. equals, hashCode and toString cover all six fields, and
 * the mode icon is the same drawable for every instance.
 */
package model;

import com.cymetra.cleaner.remove.water.eject.R;

import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ModeItem {
    public final String title;
    public final String description;
    public final int freqIcon;
    public final int modeIcon;
    public final boolean isPremium;
    public final String musicFile;

    public ModeItem(int freqIcon, String title, String dis, String musicFile, boolean isPremium) {
        this.title = title;
        this.description = dis;
        this.freqIcon = freqIcon;
        // modeIcon is not a constructor argument, so every item carries this one drawable, and the
        // modeIcon check in equals never tells two items apart.
        this.modeIcon = R.drawable.speak_icon_mode_list;
        this.isPremium = isPremium;
        this.musicFile = musicFile;
    }

    public final int hashCode() {
        // title.hashCode() and later musicFile.hashCode() are called directly, so a null title or
        // musicFile makes hashCode throw NullPointerException. equals accepts nulls in those
        // fields through areEqual.
        int hash = (HashUtils.hash(this.description, this.title.hashCode() * 31, 31) + this.freqIcon) * 31;
        int i = (hash + this.modeIcon) * 31;
        boolean premium = this.isPremium;
        if (premium) {
            premium = true;
        }
        // The premium flag adds 1 or 0 before the last multiply by 31, and the musicFile hash is
        // added at the very end.
        return this.musicFile.hashCode() + ((i + (premium ? 1 : 0)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModeItem)) {
            return false;
        }
        ModeItem mode = (ModeItem) obj;
        if (!Intrinsics.areEqual(this.title, mode.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, mode.description)) {
            return false;
        }
        if (this.freqIcon != mode.freqIcon) {
            return false;
        }
        if (this.modeIcon != mode.modeIcon) {
            return false;
        }
        if (this.isPremium != mode.isPremium) {
            return false;
        }
        if (!Intrinsics.areEqual(this.musicFile, mode.musicFile)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return new StringBuilder("Mode(title=").append(this.title).append(", des=")
                .append(this.description).append(", freqIcon=").append(this.freqIcon).append(", modeIcon=").append(this.modeIcon)
                .append(", isPremium=").append(this.isPremium).append(", musicFile=").append(this.musicFile).append(')').toString();
    }
}
