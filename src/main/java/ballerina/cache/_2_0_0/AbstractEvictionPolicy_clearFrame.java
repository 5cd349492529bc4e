/*
 * Record of an object, a MapValue and an int resume state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class AbstractEvictionPolicy_clearFrame {
    public Object _1;
    public MapValue _2;
    public int state;
}
