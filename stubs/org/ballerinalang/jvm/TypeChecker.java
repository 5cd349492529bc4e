// Stand-in for the language runtime's type checker: type tests, casts and conversions for the types this
// module uses. Record, object and error values belong to the type they were created with.
package org.ballerinalang.jvm;

import java.util.Objects;

import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class TypeChecker {

    public static boolean checkIsType(Object value, BType type) {
        if (type == BTypes.typeAny) {
            return !(value instanceof BError);
        }
        if (type == BTypes.typeAnydata) {
            return !(value instanceof BError || value instanceof ObjectValue || value instanceof FPValue);
        }
        // Only simple values and errors count as readonly in this stub, so a mapping frozen by
        // cloneReadOnly fails this test, while the runtime also accepts immutable structured
        // values.
        if (type == BTypes.typeReadonly) {
            return value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                    || value instanceof BString || value instanceof BError;
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        if (type == BTypes.typeInt) {
            return value instanceof Long;
        }
        if (type == BTypes.typeFloat) {
            return value instanceof Double;
        }
        if (type == BTypes.typeString) {
            return value instanceof BString;
        }
        if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        }
        if (type == BTypes.typeError) {
            return value instanceof BError;
        }
        if (type instanceof BUnionType) {
            for (BType member : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, member)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BFiniteType) {
            return ((BFiniteType) type).getValueSpace().contains(value);
        }
        if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        if (type instanceof BArrayType) {
            if (!(value instanceof ArrayValue)) {
                return false;
            }
            ArrayValue array = (ArrayValue) value;
            for (int i = 0; i < array.size(); i++) {
                if (!checkIsType(array.get(i), ((BArrayType) type).getElementType())) {
                    return false;
                }
            }
            return true;
        }
        if (type instanceof BMapType) {
            if (!(value instanceof MapValue)) {
                return false;
            }
            for (Object member : ((MapValue<?, ?>) value).values()) {
                if (!checkIsType(member, ((BMapType) type).getConstrainedType())) {
                    return false;
                }
            }
            return true;
        }
        if (value instanceof MapValue) {
            return ((MapValue<?, ?>) value).getType() == type;
        }
        if (value instanceof ObjectValue) {
            return ((ObjectValue) value).getType() == type;
        }
        if (value instanceof ErrorValue) {
            return ((ErrorValue) value).getType() == type;
        }
        return false;
    }

    /**
     * Numbers are never converted here, so casting an int to float raises a TypeCastError, while
     * the runtime's cast converts between numeric types.
     */
    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        throw BallerinaErrors.createError("TypeCastError",
                "incompatible types: '" + describe(value) + "' cannot be cast to '" + type + "'");
    }

    private static String describe(Object value) {
        if (value instanceof MapValue) {
            return String.valueOf(((MapValue<?, ?>) value).getType());
        }
        if (value instanceof ObjectValue) {
            return String.valueOf(((ObjectValue) value).getType());
        }
        return value == null ? "()" : value.getClass().getSimpleName();
    }

    /**
     * A boolean, which the runtime converts to 1 or 0, fails here with a ClassCastException.
     */
    public static long anyToInt(Object value) {
        if (value instanceof Double) {
            return TypeConverter.floatToInt((Double) value);
        }
        return ((Number) value).longValue();
    }

    public static double anyToFloat(Object value) {
        return ((Number) value).doubleValue();
    }

    public static int anyToJInt(Object value) {
        return (int) anyToInt(value);
    }

    public static boolean anyToJBoolean(Object value) {
        return (Boolean) value;
    }

    public static boolean isEqual(Object left, Object right) {
        return Objects.equals(left, right);
    }
}
