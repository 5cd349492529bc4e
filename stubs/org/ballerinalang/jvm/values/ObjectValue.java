// Stand-in for the language runtime's object value interface, written from this module's calls.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.api.BString;

public interface ObjectValue {

    Object call(Strand strand, String funcName, Object[] args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);

    BObjectType getType();

    void addNativeData(String key, Object data);

    Object getNativeData(String key);
}
