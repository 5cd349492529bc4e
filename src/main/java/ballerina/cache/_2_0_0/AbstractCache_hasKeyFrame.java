/*
 * Record of a boolean, a BString and an int resume state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.api.BString;

public class AbstractCache_hasKeyFrame {
    public boolean _1;
    public BString _2;
    public int state;
}
