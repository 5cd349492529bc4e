/*
 * Slots for an object, a BString and a map, each mirrored by a parameter slot, plus an Object
 * result slot and the state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class externPutFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public MapValue $_param_jobject_var2_$;
    public int state;
}
