// Stand-in for the language runtime's finite type: the set of values that belong to it, written from this module's calls.
package org.ballerinalang.jvm.types;

import java.util.Set;

public class BFiniteType extends BType {

    private final Set<Object> valueSpace;

    /**
     * typeFlags is ignored here, unlike the runtime's finite type, which keeps it.
     */
    public BFiniteType(String name, Set<Object> valueSpace, int typeFlags) {
        super(name, null);
        this.valueSpace = valueSpace;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }
}
