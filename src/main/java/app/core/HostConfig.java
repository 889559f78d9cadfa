/*
 * An immutable value holding a host string, an optional fetch timestamp and a TokenSource. It has
 * value-based equals, hashCode and toString.
 */
package app.core;

public final class HostConfig {
    public final String host;
    public final Long fetchedAt;
    public final TokenSource source;

    public HostConfig(String host, Long l, TokenSource source) {
        this.host = host;
        this.fetchedAt = l;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostConfig)) {
            return false;
        }
        HostConfig hostConfig = (HostConfig) obj;
        // host and fetchedAt are compared by value, with null allowed for fetchedAt; source is
        // compared by reference.
        return Intrinsics.areEqual(this.host, hostConfig.host) && Intrinsics.areEqual(this.fetchedAt, hostConfig.fetchedAt) && this.source == hostConfig.source;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (host.hash * 31 + fetchedAt hash, or 0 when null) * 31 +
        // source.hash. This keeps it consistent with equals as long as source's own hashCode is
        // identity-consistent.
        int hashCode = this.host.hashCode() * 31;
        Long l = this.fetchedAt;
        return this.source.hashCode() + ((hashCode + (l == null ? 0 : l.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "HostConfig(host=" + this.host + ", fetchedAt=" + this.fetchedAt + ", source=" + this.source + ")";
    }
}
