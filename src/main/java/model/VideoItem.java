/*
 * Immutable title, url and subtitle triple for a video entry. Equality, hashing and the text form
 * are built on all three fields.
 */
package model;

import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItem {

    public final String title;

    public final String subTitle;

    public final String url;

    /**
     * The constructor takes url before subTitle, so positional callers must not swap them.
     */
    public VideoItem(String title, String url, String subTitle) {
        this.title = title;
        this.url = url;
        this.subTitle = subTitle;
    }

    public final int hashCode() {
        // subTitle's hash is added last without a multiply. title and subTitle are dereferenced
        // directly and must be non-null, though equals tolerates nulls.
        return this.subTitle.hashCode() + HashUtils.hash(this.url, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoItem(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", subTitle=");
        return sb.append(this.subTitle).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem videoAdsDataClass = (VideoItem) obj;
        if (!Intrinsics.areEqual(this.title, videoAdsDataClass.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, videoAdsDataClass.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, videoAdsDataClass.subTitle)) {
            return false;
        }
        return true;
    }
}
