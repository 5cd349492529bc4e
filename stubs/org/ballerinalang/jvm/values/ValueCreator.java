// Stand-in for the language runtime's registry of value creators, one per module ("org/module:version").
package org.ballerinalang.jvm.values;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;

/**
 * Static registry keyed "org/module:version"; a later registration replaces an earlier one, and a
 * missing key throws instead of giving null.
 */
public abstract class ValueCreator {

    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public static void addValueCreator(String orgName, String moduleName, String version, ValueCreator creator) {
        CREATORS.put(orgName + "/" + moduleName + ":" + version, creator);
    }

    public static ValueCreator getValueCreator(String key) {
        ValueCreator creator = CREATORS.get(key);
        if (creator == null) {
            throw new BLangRuntimeException("no value creator for module " + key);
        }
        return creator;
    }

    public abstract MapValue<String, Object> createRecordValue(String recordTypeName);

    public abstract ObjectValue createObjectValue(String objectTypeName, Scheduler scheduler, Strand parent,
                                                  Map properties, Object[] args);
}
