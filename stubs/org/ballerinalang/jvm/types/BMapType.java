// Stand-in for the language runtime's map type: the type of every value, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BMapType extends BType {

    private final BType constrainedType;

    /**
     * readonly is ignored here, unlike the runtime's map type, which keeps it.
     */
    public BMapType(BType constrainedType, boolean readonly) {
        super("map", null);
        this.constrainedType = constrainedType;
    }

    public BType getConstrainedType() {
        return constrainedType;
    }
}
