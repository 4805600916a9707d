/*
 * Value object for one row of the premium feature list: a name and three image resources, of which
 * the middle one is the tick drawable in every instance. equals, hashCode and toString all cover
 * the name and the three images, so items with the same name and images compare equal and hash
 * alike in sets and maps.
 */
package app.ui.adapters;

import com.cymetra.cleaner.remove.water.eject.R;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumItem {
    public final int firstImage;
    public final String name;
    /**
     * Not a constructor argument, so it never makes two items differ.
     */
    public final int secondImage = R.drawable.ic_tick;
    public final int thirdImage;

    public PremiumItem(int firstImage, int thirdImage, String name) {
        this.name = name;
        this.firstImage = firstImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PremiumItem(name=");
        sb.append(this.name);
        sb.append(", firstImage=");
        sb.append(this.firstImage);
        sb.append(", secondImage=");
        sb.append(this.secondImage);
        sb.append(", thirdImage=");
        sb.append(this.thirdImage);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PremiumItem)) {
            return false;
        }
        PremiumItem premiumItem = (PremiumItem) obj;
        String otherName = premiumItem.name;
        if (!Intrinsics.areEqual(this.name, otherName) || this.firstImage != premiumItem.firstImage) {
            return false;
        }
        if (this.secondImage != premiumItem.secondImage) {
            return false;
        }
        return this.thirdImage == premiumItem.thirdImage;
    }

    @Override
    public final int hashCode() {
        // Combines name and the three images with the usual multiplier 31; name must be non-null,
        // or this throws.
        return ((((this.name.hashCode() * 31) + this.firstImage) * 31) + this.secondImage) * 31 + this.thirdImage;
    }
}
