/*
 * Public slots for object, map, array, string, long and boolean values, plus an int state. The
 * class only stores data, so whatever fills it must keep state consistent with the slots it later
 * reads back, in the same way prepareError writes its locals and state into its own frame before
 * it suspends.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class cleanupFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public long _5;
    public long _6;
    public boolean _7;
    public ArrayValue _9;
    public ObjectValue _12;
    public ObjectValue _15;
    public Object _16;
    public Object _20;
    public boolean _21;
    public BString _23;
    public MapValue _25;
    public BString _27;
    public Object _31;
    public MapValue _32;
    public MapValue _36;
    public Object _38;
    public BString _40;
    public boolean _41;
    public long _42;
    public BString _44;
    public long _45;
    public boolean _46;
    public long _47;
    public BString _49;
    public long _50;
    public Object _57;
    public BString _59;
    public BString _61;
    public Object _62;
    public int state;
}
