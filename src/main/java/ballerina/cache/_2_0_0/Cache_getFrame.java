/*
 * Holds many object, string, map, boolean and numeric slots plus one _syn0 flag. As in the
 * onTrigger frame, every field is public and is set one by one.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class Cache_getFrame {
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
    public MapValue _19;
    public Object _21;
    public BString _23;
    public boolean _24;
    public long _25;
    public BString _27;
    public long _28;
    public boolean _29;
    public long _30;
    public BString _32;
    public long _33;
    public ObjectValue _37;
    public BString _39;
    public MapValue _40;
    public BString _42;
    public Object _44;
    public Object _47;
    public ObjectValue _49;
    public BString _51;
    public MapValue _52;
    public BString _54;
    public Object _56;
    public BString _59;
    /**
     * In the onTrigger frame, the matching field stores the switch index that picks the re-entry
     * step.
     */
    public int state;
}
