/*
 * Makes the error values sent to the listener: code 1 for failures and 2 for cancels, each with a
 * fixed message or, through of, the caller's message. Its private constructor leaves these
 * factories the only way to build one.
 */
package com.s.plugin.platform.entity;

// A failed or cancelled result; the code tells a cancel from a failure.
public class PlatformError {
    private static final int FAILURE = 1;
    private static final int CANCEL = 2;

    public final int code;
    public final String message;

    private PlatformError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static PlatformError of(String message) {
        return new PlatformError(FAILURE, message);
    }

    public static PlatformError loginFailed() {
        return new PlatformError(FAILURE, "登录失败");
    }

    public static PlatformError payCancelled() {
        return new PlatformError(CANCEL, "支付取消");
    }

    public static PlatformError payFailed() {
        return new PlatformError(FAILURE, "支付失败");
    }
}
