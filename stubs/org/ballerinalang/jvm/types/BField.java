// Stand-in for the language runtime's field of a record or object type, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BField {

    private final BType fieldType;

    /**
     * Name and flags are dropped here; the runtime's field keeps both.
     */
    public BField(BType fieldType, String fieldName, long flags) {
        this.fieldType = fieldType;
    }

    public BType getFieldType() {
        return fieldType;
    }
}
