// Stand-in for the language runtime's error value base: an error value is thrown as a panic.
package org.ballerinalang.jvm.values.api;

public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }
}
