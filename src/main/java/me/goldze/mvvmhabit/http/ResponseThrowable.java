/*
 * Wraps a failed request's cause with a numeric code; getMessage returns the message field, which
 * is null until a caller assigns it.
 */
package me.goldze.mvvmhabit.http;

/**
 * A failed request: the cause, a numeric code and a message for the user.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
