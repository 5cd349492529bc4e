/*
 * Field holder with object, map and boolean slots, two ErrorValue slots and a boolean flag tied to
 * an error check, plus an int state. It carries data only and has no methods.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class _anonService_0__service_1_onTriggerFrame {

    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public boolean _6;
    public Object _11;
    public ErrorValue $bb1$trappedError;
    public boolean $funcBody$observabilityDesugaredBB1$isError;
    public ErrorValue $funcBody$observabilityDesugaredBB2$castedError;
    public int state;
}
