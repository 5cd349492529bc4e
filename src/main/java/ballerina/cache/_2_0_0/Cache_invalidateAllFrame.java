/*
 * Holds Object, ObjectValue, MapValue and BString slots plus an int state, with no _syn flag and
 * no methods.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class Cache_invalidateAllFrame {
    public Object _1;
    public ObjectValue _2;
    public BString _4;
    public MapValue _5;
    public BString _7;
    public Object _8;
    public Object _10;
    public int state;
}
