/*
 * Type descriptor for Node records. instantiate creates a $value$Node bound to this descriptor,
 * runs Node__init_ on it, and then applies the supplied initial entries before returning it.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$Node extends TypedescValueImpl implements TypedescValue {

    public $typedesc$Node(BType bType, MapValue[] closures) {
        super(bType, closures);
    }

    /**
     * Entries go in after init, so they are written last. A vals array that is not a
     * MappingInitialValueEntry[] at runtime makes the cast throw.
     */
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$Node record = new $value$Node(this);
        $value$Node.Node__init_(strand, record);
        record.populateInitialValues((MappingInitialValueEntry[]) vals);
        return record;
    }
}
