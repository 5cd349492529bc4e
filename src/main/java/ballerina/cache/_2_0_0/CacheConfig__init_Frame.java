/*
 * Holds a MapValue named $__self plus numeric, string and object slots and an int state, with the
 * same public-field layout as the onTrigger frame.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class CacheConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    public long _2;
    public BString _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public Object _9;
    public BString _12;
    public double _13;
    public BString _15;
    public long _16;
    public BString _18;
    public int state;
}
