/*
 * Like the remove-all frame, with one BString slot and a matching BString parameter slot added.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

public class externRemoveFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public BString _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public BString $_param_jobject_var1_$;
    public int state;
}
