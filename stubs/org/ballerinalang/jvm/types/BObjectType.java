// Stand-in for the language runtime's object type: its fields and methods, written from this module's calls.
package org.ballerinalang.jvm.types;

import java.util.Map;

/**
 * Keeps fields and methods set after construction; flags are ignored, and getFields gives null
 * before setFields.
 */
public class BObjectType extends BType {

    private Map<String, BField> fields;
    private AttachedFunction[] attachedFunctions;
    private AttachedFunction generatedInitializer;
    private AttachedFunction initializer;

    public BObjectType(String name, BPackage pkg, int flags) {
        super(name, pkg);
    }

    public Map<String, BField> getFields() {
        return fields;
    }

    public void setFields(Map<String, BField> fields) {
        this.fields = fields;
    }

    public void setAttachedFunctions(AttachedFunction[] attachedFunctions) {
        this.attachedFunctions = attachedFunctions;
    }

    public void setGeneratedInitializer(AttachedFunction generatedInitializer) {
        this.generatedInitializer = generatedInitializer;
    }

    public void setInitializer(AttachedFunction initializer) {
        this.initializer = initializer;
    }
}
