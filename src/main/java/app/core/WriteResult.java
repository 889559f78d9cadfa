/*
 * Value holder for an OkHttp Response whose equality, hash and text form all derive from that
 * single field.
 */
package app.core;

import app.core.ai1;
import okhttp3.Response;

public final class WriteResult {
    public final Response response;

    public WriteResult(Response response) {
        this.response = response;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteResult)) {
            return false;
        }
        WriteResult that = (WriteResult) other;
        // Two holders compare equal when ai1.l reports their responses as equal; a holder is
        // always equal to itself.
        return ai1.l(this.response, that.response);
    }

    @Override
    public final int hashCode() {
        Response response = this.response;
        // A null response hashes to 0, so every holder of null shares that hash.
        if (response != null) {
            return response.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // For example, a holder without a response prints "WriteResult(response=null)".
        return "WriteResult(response=" + this.response + ")";
    }
}
