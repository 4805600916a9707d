/*
 * Immutable tip entry holding title, description, ad text, an image resource int and an id. All
 * five fields take part in equals, hashCode and toString.
 */
package model;

import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TipItem {

    public final String title;

    public final String description;

    public final String adText;

    public final int image;

    public final String id;

    /**
     * Arguments come in the order image, title, description, adText, id, which differs from the
     * order the fields are declared in.
     */
    public TipItem(int image, String title, String description, String adText, String id) {
        this.title = title;
        this.description = description;
        this.adText = adText;
        this.image = image;
        this.id = id;
    }

    public final int hashCode() {
        // Combines title, description, adText, image and id in that order. title and id are
        // dereferenced directly, so a null in either throws here, while equals accepts null in
        // every string field.
        return this.id.hashCode() + ((HashUtils.hash(this.adText, HashUtils.hash(this.description, this.title.hashCode() * 31, 31), 31) + this.image) * 31);
    }

    public final String toString() {
        // The labels use TipsRvDataClass, dis and textAd rather than the field names.
        StringBuilder sb = new StringBuilder("TipsRvDataClass(title=");
        sb.append(this.title);
        sb.append(", dis=");
        sb.append(this.description);
        sb.append(", textAd=");
        sb.append(this.adText);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", id=");
        return sb.append(this.id).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipItem)) {
            return false;
        }
        TipItem tipsDataClass = (TipItem) obj;
        if (!Intrinsics.areEqual(this.title, tipsDataClass.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, tipsDataClass.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adText, tipsDataClass.adText)) {
            return false;
        }
        if (this.image != tipsDataClass.image) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, tipsDataClass.id)) {
            return false;
        }
        return true;
    }
}
