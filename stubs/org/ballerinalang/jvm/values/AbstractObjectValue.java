// Stand-in for the language runtime's object base: its type, native data, and the checks run before a field update.
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Keeps the type and native data in a concurrent map; get and set reject every name, and field
 * updates need a declared field whose type accepts the value, initialization included.
 */
public abstract class AbstractObjectValue implements ObjectValue {

    private final BObjectType type;
    private final Map<String, Object> nativeData = new ConcurrentHashMap<>();

    public AbstractObjectValue(BObjectType type) {
        this.type = type;
    }

    public BObjectType getType() {
        return type;
    }

    public void addNativeData(String key, Object data) {
        nativeData.put(key, data);
    }

    public Object getNativeData(String key) {
        return nativeData.get(key);
    }

    /** An object with no fields rejects every name; objects with fields override get and set. */
    public Object get(BString fieldName) {
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    public void set(BString fieldName, Object value) {
        throw new BLangRuntimeException("No such field or method: " + fieldName.getValue());
    }

    protected void checkFieldUpdate(String fieldName, Object value) {
        BField field = type.getFields().get(fieldName);
        if (field == null) {
            throw new BLangRuntimeException("No such field or method: " + fieldName);
        }
        if (!TypeChecker.checkIsType(value, field.getFieldType())) {
            throw new BLangRuntimeException("invalid value for field '" + fieldName + "'");
        }
    }

    protected void checkFieldUpdateOnInitialization(String fieldName, Object value) {
        checkFieldUpdate(fieldName, value);
    }
}
