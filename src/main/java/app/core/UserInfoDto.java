/*
 * Holds nine nullable fields decoded through kotlinx.serialization: username, auth, status,
 * expDate, isTrial, activeConnections, maxConnections, createdAt and message. The constructor
 * takes a presence mask first and keeps each argument only when its bit is set, leaving the field
 * null otherwise. equals, hashCode and toString walk all nine fields in that same order.
 */
package app.core;

import com.ralvavio.iptv.feature.catalogue.data.dto.UserInfoDto$Companion;

import app.core.ai1;
import app.core.jx0;
import kotlinx.serialization.Serializable;

@Serializable
public final class UserInfoDto {
    public static final UserInfoDto$Companion Companion = new UserInfoDto$Companion();
    public final Integer activeConnections;
    public final Integer auth;
    public final Long createdAt;
    public final Long expDate;
    public final Boolean isTrial;
    public final Integer maxConnections;
    public final String message;
    public final String status;
    public final String username;

    // Each bit of the mask tells whether the matching field was present.
    public UserInfoDto(int i, String str, Integer num, String str2, Long l, Boolean bool, Integer num2, Integer num3, Long l2, String str3) {
        // Bits follow parameter order: 1 username, 2 auth, 4 status, 8 expDate, 16 isTrial, 32
        // activeConnections, 64 maxConnections, 128 createdAt, 256 message. Example: mask 5 keeps
        // username and status and nulls the other seven, even when values were passed for them.
        if ((i & 1) == 0) {
            this.username = null;
        } else {
            this.username = str;
        }
        if ((i & 2) == 0) {
            this.auth = null;
        } else {
            this.auth = num;
        }
        if ((i & 4) == 0) {
            this.status = null;
        } else {
            this.status = str2;
        }
        if ((i & 8) == 0) {
            this.expDate = null;
        } else {
            this.expDate = l;
        }
        if ((i & 16) == 0) {
            this.isTrial = null;
        } else {
            this.isTrial = bool;
        }
        if ((i & 32) == 0) {
            this.activeConnections = null;
        } else {
            this.activeConnections = num2;
        }
        if ((i & 64) == 0) {
            this.maxConnections = null;
        } else {
            this.maxConnections = num3;
        }
        if ((i & 128) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = l2;
        }
        if ((i & 256) == 0) {
            this.message = null;
        } else {
            this.message = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoDto)) {
            return false;
        }
        UserInfoDto userInfoDto = (UserInfoDto) obj;
        // Fields are compared pairwise with ai1.l, and the first mismatch ends the check.
        return ai1.l(this.username, userInfoDto.username) && ai1.l(this.auth, userInfoDto.auth) && ai1.l(this.status, userInfoDto.status) && ai1.l(this.expDate, userInfoDto.expDate) && ai1.l(this.isTrial, userInfoDto.isTrial) && ai1.l(this.activeConnections, userInfoDto.activeConnections) && ai1.l(this.maxConnections, userInfoDto.maxConnections) && ai1.l(this.createdAt, userInfoDto.createdAt) && ai1.l(this.message, userInfoDto.message);
    }

    @Override
    public final int hashCode() {
        // Each field adds 0 when null, and the running sum is multiplied by 31 before the next
        // field is added, so message is added last without a multiplier. Sums wrap on int
        // overflow. Example: with only maxConnections = 1 set, the sum becomes 1*31 = 31 and then
        // 31*31 = 961, and the null message adds 0, giving 961.
        int i = 0;
        String str = this.username;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.auth;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.status;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.expDate;
        int hashCode4 = (hashCode3 + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool = this.isTrial;
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num2 = this.activeConnections;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.maxConnections;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Long l2 = this.createdAt;
        int hashCode8 = (hashCode7 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str3 = this.message;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public final String toString() {
        // Prints every field, with absent ones shown as null. jx0.B receives the builder, message
        // and the closing parenthesis to finish the text.
        StringBuilder sb = new StringBuilder("UserInfoDto(username=");
        sb.append(this.username);
        sb.append(", auth=");
        sb.append(this.auth);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", expDate=");
        sb.append(this.expDate);
        sb.append(", isTrial=");
        sb.append(this.isTrial);
        sb.append(", activeConnections=");
        sb.append(this.activeConnections);
        sb.append(", maxConnections=");
        sb.append(this.maxConnections);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", message=");
        return jx0.B(sb, this.message, ")");
    }
}
