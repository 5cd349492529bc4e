// Stand-in for the imported module lang.value 1.0.0: the one function this module calls.
package ballerina.lang_value._1_0_0;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class value {

    /** A read-only deep copy of a mapping; simple values are immutable already and are returned as they are. */
    public static Object cloneReadOnly(Strand strand, Object original, boolean originalSet) {
        // Arrays come back uncopied and writable, unlike lang.value's clone.
        if (!(original instanceof MapValue)) {
            return original;
        }
        MapValue<Object, Object> map = (MapValue<Object, Object>) original;
        MapValueImpl<Object, Object> copy = new MapValueImpl<>(map.getType());
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), cloneReadOnly(strand, entry.getValue(), true));
        }
        copy.freezeDirect();
        return copy;
    }
}
