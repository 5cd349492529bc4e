/*
 * Type descriptor for LinkedList records. instantiate creates a $value$LinkedList bound to this
 * descriptor, runs LinkedList__init_ on it, then populates the supplied initial entries.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$LinkedList extends TypedescValueImpl implements TypedescValue {

    public $typedesc$LinkedList(BType bType, MapValue[] closures) {
        super(bType, closures);
    }

    /**
     * Init runs before the supplied entries, so those entries are written last. A vals array that
     * is not a MappingInitialValueEntry[] at runtime fails the cast.
     */
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$LinkedList record = new $value$LinkedList(this);
        $value$LinkedList.LinkedList__init_(strand, record);
        record.populateInitialValues((MappingInitialValueEntry[]) vals);
        return record;
    }
}
