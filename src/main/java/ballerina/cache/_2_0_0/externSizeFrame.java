/*
 * Pairs a long result slot with an int return slot, next to object slots and the state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class externSizeFrame {

    public long _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public int $_ret_jobject_var_$;
    public int state;
}
