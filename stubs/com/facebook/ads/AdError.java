// Stand-in for Audience Network's AdError: the code and message of a failed load.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL = 1001;

    public final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
