/*
 * Behavior-free holder of public value slots plus an int state that callers set directly.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LruEvictionPolicy_removeFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public Object _6;
    public int state;
}
