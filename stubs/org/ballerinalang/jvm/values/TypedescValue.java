// Stand-in for the language runtime's type descriptor value, written from this module's calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

public interface TypedescValue {

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);

    BType getDescribingType();
}
