/*
 * Immutable description of a media item: an id, an optional local configuration, playback
 * parameters, clipping info, a clip configuration and extras. fromUri builds one from a URI
 * string, with an empty id and default parts. equals compares all six fields. hashCode mixes five
 * and leaves out extras, which still keeps equal items hashing alike.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

public final class MediaItem2 {
    public final String mediaId;
    public final MediaItem localConfiguration;
    public final PlaybackParams2 metadata;
    public final MetadataInfo clippingProperties;
    public final ClipConfig drmConfiguration;
    public final UnitValue extras;

    static {
        // Builds default builders and calls Messages.checkValues and Util.fieldKey at class load,
        // so any failure there surfaces when the class is first used.
        Builder builder = new Builder();
        Placeholder placeholder = Placeholders.DEFAULT;
        TimeValue unset = TimeValue.UNSET;
        List emptyList = Collections.EMPTY_LIST;
        TimeValue unset2 = TimeValue.UNSET;
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        UnitValue unitValue = UnitValue.instance;
        builder.build();
        paramsBuilder.build();
        MetadataInfo empty = MetadataInfo.EMPTY;
        Messages.checkValues(0, 1, 2, 3, 4);
        Util.fieldKey(5);
    }

    /**
     * The parameter order differs from the field order: drmConfiguration comes second, before
     * localConfiguration.
     */
    public MediaItem2(String mediaId, ClipConfig drmConfiguration, MediaItem localConfiguration, PlaybackParams2 metadata, MetadataInfo clippingProperties, UnitValue extras) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.metadata = metadata;
        this.clippingProperties = clippingProperties;
        this.drmConfiguration = drmConfiguration;
        this.extras = extras;
    }

    /**
     * A null string gives a null localConfiguration. Otherwise the string goes through Uri.parse
     * and is wrapped in a MediaItem with an empty list and UNSET. The id is always empty, so items
     * made from different URIs differ only in localConfiguration.
     */
    public static MediaItem2 fromUri(String uriString) {
        Builder builder = new Builder();
        Placeholder placeholder = Placeholders.DEFAULT;
        TimeValue unset = TimeValue.UNSET;
        List emptyList = Collections.EMPTY_LIST;
        TimeValue unset2 = TimeValue.UNSET;
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        UnitValue unitValue = UnitValue.instance;
        Uri uri;
        if (uriString == null) {
            uri = null;
        } else {
            uri = Uri.parse(uriString);
        }

        MediaItem source = uri != null ? new MediaItem(uri, null, null, emptyList, unset2, -9223372036854775807L) : null;
        return new MediaItem2("", new ClipConfig(builder), source, new PlaybackParams2(paramsBuilder), MetadataInfo.EMPTY, unitValue);
    }

    /**
     * mediaId, localConfiguration, clippingProperties and extras are compared null-safely.
     * drmConfiguration and metadata are compared through their own equals, so this item's values
     * for those two must not be null.
     */
    @Override
    public boolean equals(Object other) {
        boolean equal;
        if (other == this) {
            equal = true;
        } else {
            if (other instanceof MediaItem2) {
                MediaItem2 item = (MediaItem2)other;
                if (Objects.equals(this.mediaId, item.mediaId) && this.drmConfiguration.equals(item.drmConfiguration) && Objects.equals(this.localConfiguration, item.localConfiguration) && this.metadata.equals(item.metadata) && Objects.equals(this.clippingProperties, item.clippingProperties) && Objects.equals(this.extras, item.extras)) {
                    equal = true;
                    return equal;
                }
            }

            equal = false;
        }

        return equal;
    }

    /**
     * mediaId, metadata, drmConfiguration and clippingProperties must be non-null here;
     * localConfiguration is the only field checked for null.
     */
    @Override
    public int hashCode() {
        int hash = this.mediaId.hashCode() * 31;
        hash = (hash + (this.localConfiguration != null ? this.localConfiguration.hashCode() : 0)) * 31;
        hash = (this.metadata.hashCode() + hash) * 31;
        hash = (this.drmConfiguration.hashCode() + hash) * 31;
        hash = (this.clippingProperties.hashCode() + hash) * 31;
        return hash;
    }
}
