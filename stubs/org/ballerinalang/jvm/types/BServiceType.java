// Stand-in for the language runtime's service type, written from this module's calls.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Copies fields from another service type, stores the methods, then processes annotations; the
 * strand is ignored.
 */
public class BServiceType extends BObjectType {

    public BServiceType(String name, BPackage pkg, int flags) {
        super(name, pkg, flags);
    }

    public void setAttachedFuncsAndProcessAnnots(MapValue globalAnnotationMap, Strand strand, BServiceType originalType,
                                                 AttachedFunction[] attachedFunctions) {
        setFields(originalType.getFields());
        setAttachedFunctions(attachedFunctions);
        AnnotationUtils.processAnnotations(globalAnnotationMap, this);
    }
}
