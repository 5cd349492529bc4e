// Stand-in for the language runtime's string helpers, written from this module's calls.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

public class StringUtils {

    /**
     * Surrogate pairs still give a BmpStringValue here, where the runtime gives a
     * NonBmpStringValue.
     */
    public static BString fromString(String value) {
        return value == null ? null : new BmpStringValue(value);
    }
}
