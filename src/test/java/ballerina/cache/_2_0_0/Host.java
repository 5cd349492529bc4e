/*
 * Starts the module once for the whole JVM and gives tests short ways to build configs and caches
 * and to call their functions. Every Ballerina argument is followed by a boolean flag. put without
 * a max age passes 0 with false, which leaves the cache's default age in force. Helpers that build
 * values go through startModule first, so any test can run alone.
 */
package ballerina.cache._2_0_0;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/** Does the host's part for the tests: module init and start once, then values and calls as the runtime makes them. */
final class Host {

    static FutureValue init;
    static FutureValue start;
    static Scheduler scheduler;
    static ValueCreator creator;

    /**
     * synchronized together with the creator check runs init and start at most once, even with
     * tests in parallel; creator is set only after both futures show no panic, so a set creator
     * means the module is up.
     */
    static synchronized void startModule() {
        if (creator != null) {
            return;
        }
        scheduler = new Scheduler(false);
        // init is scheduled before start, and their panics are checked only after
        // scheduler.start().
        init = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null, null, false),
                null, BTypes.typeAny, "<init>", null);
        start = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null, null, false),
                null, BTypes.typeAny, "start", null);
        scheduler.start();
        assertNull(init.panic);
        assertNull(start.panic);
        // Values are then built by name through the creator registered for ballerina/cache:2.0.0.
        creator = ValueCreator.getValueCreator("ballerina/cache:2.0.0");
    }

    static Strand strand() {
        // A new strand per call, so nothing carries between calls; its frames array is sized to
        // 100 before use.
        Strand strand = new Strand("test", new StrandMetadata("ballerina", "cache", "2.0.0", null, "test"), scheduler,
                null, null);
        strand.frames = new Object[100];
        return strand;
    }

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /** A CacheConfig with its defaults, then the given fields (name, value, name, value...). */
    static MapValue config(Object... fields) {
        startModule();
        MapValue config = creator.createRecordValue("CacheConfig");
        // Fields come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) {
            config.put(s((String) fields[i]), fields[i + 1]);
        }
        return config;
    }

    static ObjectValue cache(Object... fields) {
        MapValue config = config(fields);
        // Passing the config with true makes the cache use it; ModuleTest shows that null with
        // false gives the defaults.
        return creator.createObjectValue("Cache", scheduler, null, null, new Object[]{config, true});
    }

    static Object call(ObjectValue object, String method, Object... args) {
        return object.call(strand(), method, args);
    }

    static Object put(ObjectValue cache, String key, Object value) {
        // 0L with false marks max age as not given.
        return call(cache, "put", s(key), true, value, true, 0L, false);
    }

    static Object put(ObjectValue cache, String key, Object value, long maxAgeInSeconds) {
        return call(cache, "put", s(key), true, value, true, maxAgeInSeconds, true);
    }

    static Object get(ObjectValue cache, String key) {
        return call(cache, "get", s(key), true);
    }

    static boolean hasKey(ObjectValue cache, String key) {
        return (Boolean) call(cache, "hasKey", s(key), true);
    }
}
