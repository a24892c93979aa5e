/*
 * Checked exception created with no detail, a message, or a wrapped UnsupportedEncodingException
 * as its cause.
 */
package app.error;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {
    public EncodingException() {
    }

    public EncodingException(String str) {
        super(str);
    }

    public EncodingException(UnsupportedEncodingException unsupportedEncodingException) {
        super(unsupportedEncodingException);
    }
}
