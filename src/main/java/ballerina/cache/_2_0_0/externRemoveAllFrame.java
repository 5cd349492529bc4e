/*
 * One object slot, its parameter counterpart, an Object result slot and the state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class externRemoveAllFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public int state;
}
