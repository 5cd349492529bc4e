/*
 * Holds an object, one MapValue and an int state, with no logic.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class AbstractEvictionPolicy_evictFrame {
    public Object _1;
    public MapValue _2;
    public int state;
}
