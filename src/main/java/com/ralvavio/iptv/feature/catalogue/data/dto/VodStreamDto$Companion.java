/*
 * Returns the serializer's shared INSTANCE on every call rather than building a new one.
 */
package com.ralvavio.iptv.feature.catalogue.data.dto;

import app.core.VodStreamDtoSerializer;
import kotlinx.serialization.KSerializer;

/** VodStreamDto's companion: the serializer lookup finds VodStreamDtoSerializer through it. */
public final class VodStreamDto$Companion {
    public KSerializer serializer() {
        return VodStreamDtoSerializer.INSTANCE;
    }
}
