// Stand-in for the language runtime's error factory, written from this module's calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.values.ErrorValue;

public class BallerinaErrors {

    static ErrorValue createError(String reason, String message) {
        return new ErrorValue(new BErrorType(reason, null), StringUtils.fromString(message), null, null);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError("FutureAlreadyCancelled", "future is already cancelled");
    }

    public static ErrorValue createInteropError(Throwable cause) {
        return createError("JavaError", String.valueOf(cause));
    }

    /** A panic caught by a trap: an error value stays as it is, anything else becomes an error value. */
    public static ErrorValue trapError(Throwable cause) {
        if (cause instanceof ErrorValue) {
            return (ErrorValue) cause;
        }
        if (cause instanceof StackOverflowError) {
            return createError("StackOverflow", "stack overflow");
        }
        return createError("TrapError", String.valueOf(cause));
    }
}
