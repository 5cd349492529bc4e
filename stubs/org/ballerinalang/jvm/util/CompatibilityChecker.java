// Stand-in for the language runtime's check that the running Java is at least the one the code was built for.
package org.ballerinalang.jvm.util;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

public class CompatibilityChecker {

    /** minVersion is a Java version string such as "1.8.0_144"; only the feature release is compared. */
    public static void verifyJavaCompatibility(String minVersion) {
        String[] parts = minVersion.split("[._]");
        int required = Integer.parseInt(parts[0]) == 1 ? Integer.parseInt(parts[1]) : Integer.parseInt(parts[0]);
        if (Runtime.version().feature() < required) {
            throw new BLangRuntimeException("Java " + minVersion + " or later is needed, found "
                    + Runtime.version());
        }
    }
}
