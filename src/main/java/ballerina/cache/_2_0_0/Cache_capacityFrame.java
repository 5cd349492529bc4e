/*
 * Holds a long, a BString and an int resume state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.api.BString;

public class Cache_capacityFrame {
    public long _1;
    public BString _4;
    public int state;
}
