// Stand-in for the language runtime's method of an object type, written from this module's calls.
package org.ballerinalang.jvm.types;

public class AttachedFunction {

    public final String funcName;
    public final BFunctionType type;

    /**
     * Parent and flags are dropped here; the runtime's method keeps both.
     */
    public AttachedFunction(String funcName, BObjectType parent, BFunctionType type, int flags) {
        this.funcName = funcName;
        this.type = type;
    }
}
