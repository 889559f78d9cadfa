/*
 * Returns the serializer's shared INSTANCE on every call rather than building a new one.
 */
package com.ralvavio.iptv.feature.catalogue.data.dto;

import app.core.UserInfoDtoSerializer;
import kotlinx.serialization.KSerializer;

/** UserInfoDto's companion: the serializer lookup finds UserInfoDtoSerializer through it. */
public final class UserInfoDto$Companion {
    public KSerializer serializer() {
        return UserInfoDtoSerializer.INSTANCE;
    }
}
