// Stand-in for the imported module lang.array 1.1.0: the one function this module calls, an array's iterator.
package ballerina.lang_array._1_1_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class array {

    /** An iterator whose next gives the record {value: member} for each member in order, then nil. */
    public static ObjectValue iterator(Strand strand, ArrayValue arr, boolean arrSet) {
        return new AbstractObjectValue(___init.$type$_anonType_1) {
            private int next = 0;

            public Object call(Strand strand, String funcName, Object[] args) {
                if (!funcName.equals("next")) {
                    throw new BLangRuntimeException("No such field or method: " + funcName);
                }
                if (next >= arr.size()) {
                    return null;
                }
                MapValueImpl<Object, Object> entry = new MapValueImpl<>(___init.$type$_anonType_0);
                entry.put(StringUtils.fromString("value"), arr.get(next++));
                return entry;
            }
        };
    }
}
