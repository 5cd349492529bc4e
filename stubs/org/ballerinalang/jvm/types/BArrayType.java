// Stand-in for the language runtime's array type: the type of every member, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BArrayType extends BType {

    private final BType elementType;

    /**
     * Size and readonly are ignored here, unlike the runtime's array type, which keeps both.
     */
    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType.getName() + "[]", null);
        this.elementType = elementType;
    }

    public BType getElementType() {
        return elementType;
    }
}
