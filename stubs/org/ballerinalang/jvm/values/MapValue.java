// Stand-in for the language runtime's mapping value interface, written from this module's calls.
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

public interface MapValue<K, V> extends Map<K, V> {

    void populateInitialValue(K key, V value);

    BType getType();
}
