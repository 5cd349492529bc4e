/*
 * Type descriptor that builds CacheConfig record values. instantiate creates a $value$CacheConfig
 * bound to this descriptor, runs its init to fill the defaults, and then applies the caller's
 * initial entries.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class $typedesc$CacheConfig extends TypedescValueImpl implements TypedescValue {

    public $typedesc$CacheConfig(BType bType, MapValue[] closures) {
        super(bType, closures);
    }

    /**
     * Supplied entries are applied after the defaults set by init, so for the same field the
     * supplied value is written last. The array must really be a MappingInitialValueEntry[], or
     * the cast throws.
     */
    public Object instantiate(Strand strand, BInitialValueEntry[] vals) {
        $value$CacheConfig record = new $value$CacheConfig(this);
        $value$CacheConfig.CacheConfig__init_(strand, record);
        record.populateInitialValues((MappingInitialValueEntry[]) vals);
        return record;
    }
}
