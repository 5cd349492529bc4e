/*
 * Holds an object, a MapValue with its _syn0 flag, a typedesc and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class Cache_$init$Frame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public TypedescValue _3;
    public int state;
}
