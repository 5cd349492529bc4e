/*
 * Slots for objects, maps, strings, longs, doubles and booleans, with a _syn flag after each of
 * the slots _1 to _5, plus an int state. It has no methods, so keeping state consistent with the
 * slot contents rests entirely on the code that writes it.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class evictFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public double _5;
    public boolean _syn4;
    public long _6;
    public double _8;
    public double _11;
    public ObjectValue _12;
    public long _13;
    public ObjectValue _16;
    public Object _20;
    public boolean _24;
    public long _26;
    public MapValue _28;
    public BString _30;
    public Object _34;
    public boolean _38;
    public MapValue _40;
    public Object _42;
    public MapValue _43;
    public BString _45;
    public BString _47;
    public BString _49;
    public Object _50;
    public int state;
}
