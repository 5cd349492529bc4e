/*
 * Holds values as public slots: map slots with paired boolean _syn flags, alternating Object and
 * BString slots, one more map and an int state. Its layout matches addFirstFrame field for field.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class addLastFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public Object _4;
    public BString _6;
    public Object _7;
    public BString _10;
    public Object _11;
    public BString _13;
    public BString _15;
    public MapValue _17;
    public Object _19;
    public BString _21;
    public Object _22;
    public BString _25;
    public Object _26;
    public BString _29;
    public Object _30;
    public BString _33;
    public int state;
}
