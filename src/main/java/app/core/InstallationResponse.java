/*
 * Value holding the result of an installation call: uri, fid, refresh token, an xm auth token and
 * a response code. Every object field may be null and is compared and hashed with null checks.
 * Code 0 means no code: it equals only 0 and adds nothing to the hash, while other codes are
 * compared with jx0.r and hashed with jx0.L.
 */
package app.core;

public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final xm authToken;
    public final int responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, xm authToken, int responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance skips every field check and reaches the final return true.
        if (obj != this) {
            if (obj instanceof InstallationResponse) {
                InstallationResponse other = (InstallationResponse) obj;
                int code = this.responseCode;
                xm token = this.authToken;
                String refresh = this.refreshToken;
                String id = this.fid;
                String address = this.uri;
                String otherAddress = other.uri;
                // Each field is compared null-safely in turn, and the first mismatch drops through
                // to return false.
                if (address == null ? otherAddress == null : address.equals(otherAddress)) {
                    String otherId = other.fid;
                    if (id == null ? otherId == null : id.equals(otherId)) {
                        String otherRefresh = other.refreshToken;
                        if (refresh == null ? otherRefresh == null : refresh.equals(otherRefresh)) {
                            xm otherToken = other.authToken;
                            if (token == null ? otherToken == null : token.equals(otherToken)) {
                                int otherCode = other.responseCode;
                                // A code of 0 matches only another 0, and non-zero codes are
                                // compared through jx0.r.
                                if (code == 0) {
                                    if (otherCode == 0) {
                                        return true;
                                    }
                                } else if (jx0.r(code, otherCode)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String address = this.uri;
        int codeHash = 0;
        // Each field is XORed in and multiplied by 1000003, and null adds 0.
        int hash = ((address == null ? 0 : address.hashCode()) ^ 1000003) * 1000003;
        String id = this.fid;
        hash = (hash ^ (id == null ? 0 : id.hashCode())) * 1000003;
        String refresh = this.refreshToken;
        hash = (hash ^ (refresh == null ? 0 : refresh.hashCode())) * 1000003;
        xm token = this.authToken;
        hash = (hash ^ (token == null ? 0 : token.hashCode())) * 1000003;
        int code = this.responseCode;
        // Code 0 adds nothing, which keeps the hash in line with equals, where 0 matches only 0.
        if (code != 0) {
            codeHash = jx0.L(code);
        }
        return hash ^ codeHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append(", fid=");
        builder.append(this.fid);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        int code = this.responseCode;
        // Code 1 prints as OK and 2 as BAD_CONFIG. 0 and any other code print as "null".
        builder.append(code != 1 ? code != 2 ? "null" : "BAD_CONFIG" : "OK");
        builder.append("}");
        return builder.toString();
    }
}
