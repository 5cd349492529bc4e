// Stand-in for the language runtime's list value: a fixed Java array with its array type.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;

public class ArrayValueImpl implements ArrayValue {

    private final Object[] values;
    private final BArrayType type;

    public ArrayValueImpl(Object[] values, BArrayType type) {
        this.values = values;
        this.type = type;
    }

    /**
     * An index out of range gives Java's ArrayIndexOutOfBoundsException here, not the runtime's
     * index error.
     */
    public Object get(long index) {
        return values[(int) index];
    }

    public int size() {
        return values.length;
    }

    public BType getType() {
        return type;
    }
}
