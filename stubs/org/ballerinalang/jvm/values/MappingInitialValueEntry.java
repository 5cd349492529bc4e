// Stand-in for the language runtime's entry of a mapping constructor; KeyValueEntry is a `key: value` field.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public abstract class MappingInitialValueEntry implements BInitialValueEntry {

    public static class KeyValueEntry extends MappingInitialValueEntry {

        public final Object key;
        public final Object value;

        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
