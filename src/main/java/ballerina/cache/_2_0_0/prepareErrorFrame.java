/*
 * Keeps, as plain public fields with no behaviour, the values a prepareError call holds across a
 * suspension, typed as errors, strings, maps, typedescs or untyped Objects. Nothing here checks or
 * orders the fields; whatever saves a frame sets them and reads them back.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals of a suspended prepareError call; the flags _12, _20 and _25 are kept as booleans.
 */
public class prepareErrorFrame {
    public ErrorValue _0;
    public BString _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public Object _4;
    public Object _5;
    public boolean _syn2;
    public Object _7;
    public BString _8;
    public Object _10;
    public BString _11;
    public boolean _12;
    public Object _13;
    public Object _16;
    public Object _18;
    public BString _19;
    public boolean _20;
    public Object _21;
    public Object _23;
    public ErrorValue _24;
    public boolean _25;
    public ErrorValue _29;
    public MapValue _31;
    public TypedescValue _32;
    public MapValue _33;
    public Object _34;
    public ErrorValue _37;
    public Object _38;
    public MapValue _39;
    public TypedescValue _40;
    public MapValue _41;
    public Object _42;
    /**
     * Where the call resumes; a new frame starts at 0, Java's default for an int field.
     */
    public int state;
}
