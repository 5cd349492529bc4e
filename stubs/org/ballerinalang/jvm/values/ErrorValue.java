// Stand-in for the language runtime's error value: its type, message, cause and detail mapping.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class ErrorValue extends BError {

    private final BType type;
    private final Object details;

    public ErrorValue(BType type, BString message, ErrorValue cause, Object details) {
        super(message == null ? null : message.getValue(), cause);
        this.type = type;
        this.details = details;
    }

    public BType getType() {
        return type;
    }

    public Object getDetails() {
        return details;
    }
}
