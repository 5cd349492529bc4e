// Stand-in for the language runtime's handling of a panic or an error returned by a module function:
// "error: <message>" on stderr, and exit code 1 where the program ends.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.values.api.BError;

public class RuntimeUtils {

    public static void handleRuntimeErrors(Throwable throwable) {
        System.err.println("error: " + throwable.getMessage());
    }

    public static void handleRuntimeErrorsAndExit(Throwable throwable) {
        handleRuntimeErrors(throwable);
        System.exit(1);
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof BError) {
            handleRuntimeErrorsAndExit((BError) returnValue);
        }
    }
}
