/*
 * Holds an object, a MapValue named $__self and an int state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LinkedList__init_Frame {
    public Object _1;
    public MapValue $__self;
    public int state;
}
