// Stand-in for the language runtime's record type: its fields and rest field type, written from this module's calls.
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BRecordType extends BType {

    private Map<String, BField> fields;
    public BType restFieldType;

    /**
     * Flags, sealed and typeFlags are dropped here; the runtime's record type keeps them.
     */
    public BRecordType(String name, BPackage pkg, int flags, boolean sealed, int typeFlags) {
        super(name, pkg);
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }
}
