// Stand-in for the language runtime's list value interface, written from its callers here.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

public interface ArrayValue {

    Object get(long index);

    int size();

    BType getType();
}
