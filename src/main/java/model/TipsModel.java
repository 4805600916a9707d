/*
 * Immutable heading, sub-heading and image resource triple for a tips screen. Field-wise equality
 * and hashing are built on those three values.
 */
package model;

import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TipsModel {

    public final int image;

    public final String subHeading;

    public final String heading;

    /**
     * The constructor takes heading, subHeading, image, the reverse of the field declaration
     * order.
     */
    public TipsModel(String heading, String subHeading, int image) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.image = image;
    }

    public final int hashCode() {
        // image is added after the last fold without a further multiply by 31. heading must be
        // non-null or this throws NullPointerException.
        return HashUtils.hash(this.subHeading, this.heading.hashCode() * 31, 31) + this.image;
    }

    public final String toString() {
        return new StringBuilder("TipsModel(heading=").append(this.heading).append(", subHeading=")
                .append(this.subHeading).append(", image=").append(this.image).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipsModel)) {
            return false;
        }
        TipsModel tipsModel = (TipsModel) obj;
        if (!Intrinsics.areEqual(this.heading, tipsModel.heading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHeading, tipsModel.subHeading)) {
            return false;
        }
        if (this.image != tipsModel.image) {
            return false;
        }
        return true;
    }
}
