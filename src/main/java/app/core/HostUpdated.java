/*
 * Value event carrying a non-null host string. Two events are equal when their hosts are equal,
 * and the hash and the text form come from the host alone.
 */
package app.core;

public final class HostUpdated implements HostEvent {
    public final String host;

    public HostUpdated(String host) {
        // A null host is rejected here, which lets hashCode call host.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof HostUpdated)) {
                return false;
            } else {
                HostUpdated updated = (HostUpdated) object;
                return Intrinsics.areEqual(this.host, updated.host);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public String toString() {
        return "Updated(host=" + this.host + ")";
    }
}
