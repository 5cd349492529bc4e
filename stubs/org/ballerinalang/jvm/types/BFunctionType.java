// Stand-in for the language runtime's function type (a function pointer's type), written from this module's calls.
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {

    /**
     * Parameter, rest and return types are dropped here; the runtime's function type keeps them.
     */
    public BFunctionType(BType[] paramTypes, BType restType, BType retType) {
        super("function", null);
    }
}
