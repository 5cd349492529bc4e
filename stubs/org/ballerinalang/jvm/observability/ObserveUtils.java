// Stand-in for the language runtime's observability hooks. Observability is off, as it is by default,
// so nothing is recorded.
package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.api.BString;

public class ObserveUtils {

    public static void startResourceObservation(BString module, BString function, BString service, BString position) {
    }

    public static void stopObservation() {
    }

    public static void reportError(ErrorValue error) {
    }
}
