// Stand-in for the language runtime's predefined simple types, written from this module's calls.
package org.ballerinalang.jvm.types;

/**
 * Simple types as plain named types without a module, so they print by name alone.
 */
public class BTypes {

    public static final BType typeAny = new BType("any", null);
    public static final BType typeAnydata = new BType("anydata", null);
    public static final BType typeBoolean = new BType("boolean", null);
    public static final BType typeError = new BType("error", null);
    public static final BType typeFloat = new BType("float", null);
    public static final BType typeInt = new BType("int", null);
    public static final BType typeNull = new BType("()", null);
    public static final BType typeReadonly = new BType("readonly", null);
    public static final BType typeString = new BType("string", null);
}
