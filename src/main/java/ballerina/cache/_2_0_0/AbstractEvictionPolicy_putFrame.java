/*
 * Holds an object, two MapValue slots and an int state, nothing else.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class AbstractEvictionPolicy_putFrame {
    public Object _1;
    public MapValue _2;
    public MapValue _3;
    public int state;
}
