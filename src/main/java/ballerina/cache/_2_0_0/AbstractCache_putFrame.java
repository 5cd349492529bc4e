/*
 * Record of two objects, a BString, a long and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.api.BString;

public class AbstractCache_putFrame {
    public Object _1;
    public BString _2;
    public Object _3;
    public long _4;
    public int state;
}
