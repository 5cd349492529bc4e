/*
 * Keeps an ArrayValue result slot, an object slot with a matching object parameter slot, an
 * ArrayValueImpl return slot and the state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class externKeysFrame {

    public ArrayValue _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public ArrayValueImpl $_ret_jobject_var_$;
    public int state;
}
