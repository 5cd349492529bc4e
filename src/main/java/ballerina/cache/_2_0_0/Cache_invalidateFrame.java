/*
 * Holds string, boolean, map, object and plain object slots, one _syn0 flag and an int state.
 * Every field is public and keeps its Java default until written.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class Cache_invalidateFrame {
    public Object _1;
    public BString _2;
    public boolean _syn0;
    public boolean _5;
    public boolean _6;
    public BString _7;
    public BString _9;
    public BString _10;
    public BString _11;
    public Object _12;
    public BString _13;
    public MapValue _15;
    public ObjectValue _19;
    public BString _21;
    public MapValue _22;
    public BString _24;
    public Object _26;
    public Object _29;
    public int state;
}
