// Stand-in for the language runtime's annotation processing: a type takes the annotations that the
// module's annotation map holds under its name.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;

public class AnnotationUtils {

    public static void processAnnotations(MapValue globalAnnotationMap, BType type) {
        type.setAnnotations(globalAnnotationMap.get(StringUtils.fromString(type.getName())));
    }
}
