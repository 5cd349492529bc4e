/*
 * Holds a large set of public slots (maps, typedescs, strings, numbers, booleans, errors, objects
 * and an array) together with a _syn0 flag and an int state, and has no methods.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The onTrigger frame shows how such a record is used: every field is written just before the
 * strand yields and read back in one block when it resumes, so the writer and the reader must
 * agree on each slot.
 */
public class Cache_initFrame {
    public Object _1;
    public MapValue _2;
    /**
     * In the onTrigger frame, each _syn field is copied from the flag that says whether the
     * argument before it was supplied.
     */
    public boolean _syn0;
    public TypedescValue _3;
    public long _5;
    public BString _7;
    public BString _9;
    public ObjectValue _10;
    public BString _12;
    public BString _14;
    public double _15;
    public BString _17;
    public BString _19;
    public long _20;
    public BString _22;
    public BString _24;
    public long _25;
    public BString _27;
    public long _28;
    public boolean _29;
    public BString _30;
    public ErrorValue _31;
    public boolean _32;
    public double _33;
    public BString _35;
    public double _36;
    public long _37;
    public boolean _38;
    public double _40;
    public BString _42;
    public double _43;
    public long _44;
    public BString _47;
    public ErrorValue _48;
    public boolean _49;
    public long _50;
    public BString _52;
    public long _53;
    public boolean _54;
    public long _55;
    public BString _57;
    public long _58;
    public BString _62;
    public ErrorValue _63;
    public TypedescValue _64;
    public MapValue _65;
    public BString _66;
    public Object _67;
    public BString _68;
    public Object _69;
    public BString _71;
    public long _73;
    public BString _75;
    public Object _76;
    public Object _77;
    public BString _80;
    public boolean _81;
    public MapValue _83;
    public TypedescValue _84;
    public BString _86;
    public long _87;
    public BString _89;
    public long _90;
    public ObjectValue _92;
    public ObjectValue _93;
    public Object _97;
    public Object _99;
    public ArrayValue _102;
    public long _103;
    public Object _104;
    public Object _106;
    public MapValue _107;
    public BString _109;
    public Object _110;
    public ObjectValue _111;
    public BString _113;
    public boolean _115;
    public BString _117;
    public ErrorValue _118;
    public ErrorValue _120;
    public boolean _123;
    public BString _125;
    public ErrorValue _126;
    public ErrorValue _128;
    /**
     * The int state picks the re-entry step; in onTrigger it is the value fed to the switch.
     */
    public int state;
}
