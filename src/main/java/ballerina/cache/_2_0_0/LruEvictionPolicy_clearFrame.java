/*
 * Holds two objects, a MapValue, its _syn0 flag and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LruEvictionPolicy_clearFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public Object _4;
    public int state;
}
