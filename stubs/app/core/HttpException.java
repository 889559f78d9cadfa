// Stand-in for media3's HttpDataSource.InvalidResponseCodeException: a response with a non-2xx code.
package app.core;

import java.io.IOException;

/**
 * Keeps only the response code, unlike media3's exception, which also carries the response
 * message, headers and body.
 */
public class HttpException extends IOException {
    public final int code;

    public HttpException(int code, String url) {
        super("Response code: " + code + " for " + url);
        this.code = code;
    }
}
