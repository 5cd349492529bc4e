/*
 * Map, object and string slots plus an int state; data only, with just the default constructor.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class clearFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public Object _2;
    public Object _3;
    public BString _5;
    public Object _6;
    public Object _7;
    public BString _9;
    public int state;
}
