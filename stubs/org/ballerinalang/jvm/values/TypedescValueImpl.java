// Stand-in for the language runtime's type descriptor: instantiates a mapping of its type.
// Generated record typedescs override instantiate to build their own record class.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public class TypedescValueImpl implements TypedescValue {

    private final BType describingType;
    public MapValue[] closures;

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
        this.describingType = describingType;
        this.closures = closures;
    }

    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(describingType);
        value.populateInitialValues((MappingInitialValueEntry[]) initialValues);
        return value;
    }

    public BType getDescribingType() {
        return describingType;
    }
}
