// Stand-in for the language runtime's set of type ids of a distinct type, written from this module's calls.
package org.ballerinalang.jvm.types;

import java.util.LinkedHashSet;
import java.util.Set;

public class BTypeIdSet {

    private final Set<String> ids = new LinkedHashSet<>();

    /**
     * isPrimary is ignored here; the runtime keeps primary and secondary ids apart.
     */
    public void add(BPackage pkg, String typeId, boolean isPrimary) {
        ids.add(pkg + ":" + typeId);
    }
}
