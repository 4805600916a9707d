/*
 * Value holder for a language entry. It keeps an image resource int, a language name and a
 * selection flag. Equality, hashing and the text form are all built from those three fields.
 */
package model;

import helpers.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageModel {

    public final int image;

    public final String language;

    public boolean selected;

    public LanguageModel(int image, String language, boolean selected) {
        this.image = image;
        this.language = language;
        this.selected = selected;
    }

    public final int hashCode() {
        // selected is mutable and feeds both equals and hashCode, so toggling it changes the hash.
        // An instance must not be changed while it is a key in a hash-based map or a member of a
        // hash-based set.
        int hash = HashUtils.hash(this.language, this.image * 31, 31);
        return hash + (this.selected ? 1 : 0);
    }

    public final String toString() {
        return new StringBuilder("ModelLanguage(img=").append(this.image).append(", language=")
                .append(this.language).append(", isSelect=").append(this.selected).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel modelLanguage = (LanguageModel) obj;
        if (this.image != modelLanguage.image) {
            return false;
        }
        // areEqual checks for null before calling equals, so two entries whose language is null
        // still compare equal.
        if (!Intrinsics.areEqual(this.language, modelLanguage.language)) {
            return false;
        }
        if (this.selected != modelLanguage.selected) {
            return false;
        }
        return true;
    }
}
