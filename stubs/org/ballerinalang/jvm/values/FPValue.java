// Stand-in for the language runtime's function pointer value: a Java function over the argument array.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

public class FPValue {

    public final Function<Object[], Object> function;

    /**
     * Type, name and isConcurrent are dropped here; the runtime's function pointer keeps them.
     */
    public FPValue(Function<Object[], Object> function, BFunctionType type, String name, boolean isConcurrent) {
        this.function = function;
    }
}
