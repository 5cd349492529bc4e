/*
 * Holds two MapValue slots, each followed by its _syn flag, three objects and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LruEvictionPolicy_getFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public Object _6;
    public Object _9;
    public int state;
}
