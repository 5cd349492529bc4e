/*
 * Holds many public slots of long, double, boolean, BString, MapValue, TypedescValue, ObjectValue
 * and Object types, with three _syn flags and an int state, and has no methods.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class Cache_putFrame {
    public Object _1;
    public BString _2;
    /**
     * _syn0, _syn1 and _syn2 each follow the slot they belong to. In the onTrigger frame, each
     * such flag records whether the argument before it was supplied.
     */
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public boolean _6;
    public BString _8;
    public BString _10;
    public BString _11;
    public BString _12;
    public Object _13;
    public BString _14;
    public long _17;
    public long _18;
    public BString _20;
    public boolean _21;
    public MapValue _23;
    public BString _25;
    public ObjectValue _26;
    public BString _28;
    public long _29;
    public BString _31;
    public double _32;
    public BString _34;
    public Object _35;
    public long _36;
    public boolean _38;
    public long _40;
    public boolean _41;
    public long _43;
    public long _47;
    public long _49;
    public long _50;
    public long _51;
    public long _52;
    public long _53;
    public long _54;
    public long _56;
    public BString _58;
    public long _59;
    public boolean _60;
    public long _61;
    public long _62;
    public BString _64;
    public long _65;
    public long _66;
    public long _67;
    public long _68;
    public long _69;
    public long _70;
    public MapValue _72;
    public TypedescValue _73;
    public BString _75;
    public BString _77;
    public BString _79;
    public MapValue _81;
    public TypedescValue _82;
    public BString _84;
    public boolean _88;
    public MapValue _89;
    public ObjectValue _93;
    public BString _95;
    public MapValue _96;
    public BString _98;
    public Object _101;
    public ObjectValue _102;
    public BString _104;
    public MapValue _105;
    public BString _107;
    public Object _109;
    public Object _113;
    /**
     * In the onTrigger frame, the state field is written last, after every other slot, and is also
     * read back last.
     */
    public int state;
}
