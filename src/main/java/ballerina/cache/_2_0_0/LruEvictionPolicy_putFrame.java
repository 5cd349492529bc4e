/*
 * Holds two MapValue slots with their _syn flags, two objects and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LruEvictionPolicy_putFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public Object _6;
    public int state;
}
