// Stand-in for the language runtime's union type: a value of any member type belongs to it, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BUnionType extends BType {

    private final BType[] memberTypes;

    /**
     * typeFlags and readonly are ignored here, unlike the runtime's union type.
     */
    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super("union", null);
        this.memberTypes = memberTypes;
    }

    public BType[] getMemberTypes() {
        return memberTypes;
    }
}
