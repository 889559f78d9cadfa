/*
 * Serializable record of one video-on-demand stream entry with ten optional fields. The
 * constructor receives a bitmask of which fields were present and stores each present value.
 * Absent values are left null, except genreIds, which falls back to an empty list. equals,
 * hashCode and toString all visit the fields in the same order as the constructor parameters.
 */
package app.core;

import kotlin.collections.EmptyList;
import com.ralvavio.iptv.feature.catalogue.data.dto.VodStreamDto$Companion;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class VodStreamDto {
    public static final VodStreamDto$Companion Companion = new VodStreamDto$Companion();
    public final Long added;
    public final String categoryId;
    public final String containerExtension;
    public final List<String> genreIds;
    public final Integer num;
    public final String name;
    public final Double rating;
    public final Integer streamId;
    public final String streamIcon;
    public final Double rating5Based;

    /**
     * One slot per constructor field, in parameter order; only the tenth, genreIds, has a lazily
     * built serializer. PUBLICATION mode lets several threads run the initializer but publishes a
     * single result.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, KtUtil.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(7))};

    /**
     * Bit n of seenMask stands for the n-th field parameter, from 1 for num up to 512 for
     * genreIds. For example, seenMask 5 (bits 1 and 4) keeps num and streamId, leaves the other
     * fields null and sets genreIds to the empty list.
     */
    public VodStreamDto(int seenMask, Integer num, String name, Integer streamId, String streamIcon, Double rating, Double rating5Based, Long added, String categoryId, String containerExtension, List genreIds) {
        if ((seenMask & 1) == 0) {
            this.num = null;
        } else {
            this.num = num;
        }
        if ((seenMask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 4) == 0) {
            this.streamId = null;
        } else {
            this.streamId = streamId;
        }
        if ((seenMask & 8) == 0) {
            this.streamIcon = null;
        } else {
            this.streamIcon = streamIcon;
        }
        if ((seenMask & 16) == 0) {
            this.rating = null;
        } else {
            this.rating = rating;
        }
        if ((seenMask & 32) == 0) {
            this.rating5Based = null;
        } else {
            this.rating5Based = rating5Based;
        }
        if ((seenMask & 64) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seenMask & 128) == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        if ((seenMask & 256) == 0) {
            this.containerExtension = null;
        } else {
            this.containerExtension = containerExtension;
        }
        // An absent genreIds becomes the empty list rather than null, which hashCode relies on
        // because it hashes genreIds with no null check.
        if ((seenMask & 512) == 0) {
            this.genreIds = EmptyList.INSTANCE;
        } else {
            this.genreIds = genreIds;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodStreamDto)) {
            return false;
        }
        VodStreamDto vodStreamDto = (VodStreamDto) obj;
        if (!KtUtil.areEqual(this.num, vodStreamDto.num)) {
            return false;
        }
        if (!KtUtil.areEqual(this.name, vodStreamDto.name)) {
            return false;
        }
        if (!KtUtil.areEqual(this.streamId, vodStreamDto.streamId)) {
            return false;
        }
        if (!KtUtil.areEqual(this.streamIcon, vodStreamDto.streamIcon)) {
            return false;
        }
        if (!KtUtil.areEqual(this.rating, vodStreamDto.rating)) {
            return false;
        }
        if (!KtUtil.areEqual(this.rating5Based, vodStreamDto.rating5Based)) {
            return false;
        }
        if (!KtUtil.areEqual(this.added, vodStreamDto.added)) {
            return false;
        }
        if (!KtUtil.areEqual(this.categoryId, vodStreamDto.categoryId)) {
            return false;
        }
        if (!KtUtil.areEqual(this.containerExtension, vodStreamDto.containerExtension)) {
            return false;
        }
        if (!KtUtil.areEqual(this.genreIds, vodStreamDto.genreIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same result as repeating h = 31*h + fieldHash over the fields in equals order, with null
        // counting as 0; int overflow simply wraps. For num = 1 and every other field null,
        // numHash is 31, and each later step multiplies by 31 again.
        Integer num = this.num;
        int containerHash = 0;
        int numHash = (num == null ? 0 : num.hashCode()) * 31;
        String name = this.name;
        int nameHash = (numHash + (name == null ? 0 : name.hashCode())) * 31;
        Integer streamId = this.streamId;
        int streamIdHash = (nameHash + (streamId == null ? 0 : streamId.hashCode())) * 31;
        String streamIcon = this.streamIcon;
        int streamIconHash = (streamIdHash + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
        Double rating = this.rating;
        int ratingHash = (streamIconHash + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int rating5BasedHash = (ratingHash + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        Long added = this.added;
        int addedHash = (rating5BasedHash + (added == null ? 0 : added.hashCode())) * 31;
        String categoryId = this.categoryId;
        int categoryIdHash = (addedHash + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        String containerExtension = this.containerExtension;
        if (containerExtension != null) {
            containerHash = containerExtension.hashCode();
        }
        // genreIds is added last, without a further multiply by 31.
        return this.genreIds.hashCode() + ((categoryIdHash + containerHash) * 31);
    }

    @Override
    public final String toString() {
        // Prints all ten fields in parameter order; null fields appear as the text null.
        return "VodStreamDto(num=" + this.num + ", name=" + this.name + ", streamId=" + this.streamId + ", streamIcon=" + this.streamIcon + ", rating=" + this.rating + ", rating5Based=" + this.rating5Based + ", added=" + this.added + ", categoryId=" + this.categoryId + ", containerExtension=" + this.containerExtension + ", genreIds=" + this.genreIds + ")";
    }
}
