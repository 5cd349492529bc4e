// Stand-in for the imported module lang.__internal 0.1.0: the int range that an integer range expression
// (start ... end) makes, and its iterator.
package ballerina.lang___internal._0_1_0;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class int_range {

    /** The ints from start to end, both included; empty when end is below start. */
    public static ObjectValue createIntRange(Strand strand, long start, boolean startSet, long end, boolean endSet) {
        return new AbstractObjectValue(___init.$type$_IntRange) {
            public Object call(Strand strand, String funcName, Object[] args) {
                if (!funcName.equals("__iterator")) {
                    throw new BLangRuntimeException("No such field or method: " + funcName);
                }
                return new AbstractObjectValue(___init.$type$_IntRangeIterator) {
                    private long next = start;

                    /** The record {value: next int}, or nil after end. */
                    public Object call(Strand strand, String funcName, Object[] args) {
                        if (!funcName.equals("next")) {
                            throw new BLangRuntimeException("No such field or method: " + funcName);
                        }
                        if (next > end) {
                            return null;
                        }
                        MapValueImpl<Object, Object> entry = new MapValueImpl<>(___init.$type$_anonType_3);
                        entry.put(StringUtils.fromString("value"), next++);
                        return entry;
                    }
                };
            }
        };
    }
}
