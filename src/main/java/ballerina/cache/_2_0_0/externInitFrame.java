/*
 * Holds an object and a long as numbered slots, and an object and an int as parameter slots, next
 * to an Object slot and the state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ObjectValue;

public class externInitFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public int $_param_jobject_var1_$;
    public int state;
}
