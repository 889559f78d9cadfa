/*
 * Immutable value holder for one account's username, status, expiry, trial flag, connection counts
 * and two ports, with value-based equality, hashing and a readable string form. Only username must
 * be non-null; every other reference field may be null, and equals, hashCode and toString all
 * handle null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class Account {
    public final String username;
    public final AccountStatus status;
    /**
     * Nullable and boxed, so an absent value stays distinct from zero.
     */
    public final Long expiryEpochSeconds;
    public final boolean isTrial;
    public final Integer maxConnections;
    public final Integer activeConnections;
    public final Integer serverPort;
    public final Integer httpsPort;

    /**
     * Throws through Intrinsics.checkNotNullParameter when username is null; every other argument
     * is stored as given, nulls included.
     */
    public Account(String username, AccountStatus status, Long expiryEpochSeconds, boolean isTrial, Integer maxConnections, Integer activeConnections, Integer serverPort, Integer httpsPort) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.status = status;
        this.expiryEpochSeconds = expiryEpochSeconds;
        this.isTrial = isTrial;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
        this.serverPort = serverPort;
        this.httpsPort = httpsPort;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        // Compares all eight fields: status by reference with ==, isTrial as a primitive, and the
        // rest through null-tolerant Intrinsics.areEqual.
        return Intrinsics.areEqual(this.username, account.username) && this.status == account.status && Intrinsics.areEqual(this.expiryEpochSeconds, account.expiryEpochSeconds) && this.isTrial == account.isTrial && Intrinsics.areEqual(this.maxConnections, account.maxConnections) && Intrinsics.areEqual(this.activeConnections, account.activeConnections) && Intrinsics.areEqual(this.serverPort, account.serverPort) && Intrinsics.areEqual(this.httpsPort, account.httpsPort);
    }

    public final int hashCode() {
        AccountStatus accountStatus = this.status;
        // Folds the fields in declaration order with multiplier 31, starting from username, and a
        // null field adds 0, so accounts that are equal under equals always get equal hashes.
        int iHashCode = ((accountStatus == null ? 0 : accountStatus.hashCode()) + (this.username.hashCode() * 31)) * 31;
        Long l = this.expiryEpochSeconds;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int iHashCode2 = (((iHashCode + (l == null ? 0 : l.hashCode())) * 31) + (this.isTrial ? 1231 : 1237)) * 31;
        Integer num = this.maxConnections;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.activeConnections;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.serverPort;
        int iHashCode5 = (iHashCode4 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.httpsPort;
        return iHashCode5 + (num4 != null ? num4.hashCode() : 0);
    }

    public final String toString() {
        // Produces text such as Account(username=a, status=null, ...), with every field in
        // declaration order and nulls printed as null.
        StringBuilder sb = new StringBuilder("Account(username=");
        sb.append(this.username);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", expiryEpochSeconds=");
        sb.append(this.expiryEpochSeconds);
        sb.append(", isTrial=");
        sb.append(this.isTrial);
        sb.append(", maxConnections=");
        sb.append(this.maxConnections);
        sb.append(", activeConnections=");
        sb.append(this.activeConnections);
        sb.append(", serverPort=");
        sb.append(this.serverPort);
        sb.append(", httpsPort=");
        sb.append(this.httpsPort);
        sb.append(")");
        return sb.toString();
    }
}
