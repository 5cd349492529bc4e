/*
 * Holds an object, a MapValue, its _syn0 flag and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LruEvictionPolicy_evictFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public int state;
}
