// Stand-in for the language runtime's mapping value: an insertion-ordered map with its type and a frozen flag.
// Generated record classes keep their fields in Java fields and override get, putValue, entrySet and the like.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.api.BString;

import java.util.LinkedHashMap;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {

    private final BType type;
    private boolean frozen;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public BType getType() {
        return type;
    }

    /**
     * Only put checks the frozen flag here; remove, clear and putAll skip it, unlike the runtime.
     */
    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    public void populateInitialValue(K key, V value) {
        putValue(key, value);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        for (MappingInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry field = (MappingInitialValueEntry.KeyValueEntry) entry;
            populateInitialValue((K) field.key, (V) field.value);
        }
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new BLangRuntimeException("modification not allowed on readonly value");
        }
    }

    /** Makes this value read-only, as lang.value's cloneReadOnly leaves its copy. */
    public void freezeDirect() {
        // Only this map is frozen here; the runtime also freezes every member value.
        frozen = true;
    }

    public K[] getKeys() {
        return keySet().toArray((K[]) new BString[0]);
    }

    // Values are references: records point at each other (a node at its neighbours), so identity is used.
    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }
}
