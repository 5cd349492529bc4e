/*
 * Slots for a typedesc, three objects, a boolean and an object, plus an int state, with no logic
 * of its own.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

public class ballerina_cache_2_0_0__init_Frame {

    public Object _0;
    public TypedescValue _1;
    public ObjectValue _4;
    public ObjectValue _6;
    public ObjectValue _9;
    public boolean _10;
    public int state;
}
