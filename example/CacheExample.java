/*
 * Starts the cache module on a Ballerina scheduler, builds a cache with capacity 10 through the
 * module's ValueCreator and drives it with calls made by method name, printing each result. The
 * strand of the init future is reused for every cache call.
 */
import ballerina.cache._2_0_0.___init;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Does the host's part (module init and start on a scheduler, then the module's ValueCreator), makes a
 * cache of capacity 10 and puts, gets and invalidates entries, printing what comes back.
 */
public class CacheExample {

    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler(false);
        FutureValue init = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleInit$, null,
                null, false), null, BTypes.typeAny, "init", null);
        FutureValue start = scheduler.scheduleFunction(new Object[1], new FPValue(___init::$lambda$$moduleStart$, null,
                null, false), null, BTypes.typeAny, "start", null);
        scheduler.start();
        // A panic in either function is rethrown, init's first, so no cache is built on a module
        // that did not start.
        if (init.panic != null || start.panic != null) {
            throw new IllegalStateException("module start failed", init.panic != null ? init.panic : start.panic);
        }

        ValueCreator creator = ValueCreator.getValueCreator("ballerina/cache:2.0.0");
        MapValue config = creator.createRecordValue("CacheConfig");
        config.put(StringUtils.fromString("capacity"), 10L);
        // The trailing true marks config as supplied, so $init$ uses it instead of the default
        // CacheConfig; a capacity of 10 passes init's check that it is above 0.
        ObjectValue cache = creator.createObjectValue("Cache", scheduler, init.strand, null, new Object[]{config, true});

        // Each argument is followed by its supplied flag. Here maxAgeInSeconds 0 is flagged unset,
        // so put turns it into -1 and the entry's expiry falls back to the cache's default max
        // age.
        cache.call(init.strand, "put", new Object[]{StringUtils.fromString("alice"), true, StringUtils.fromString("Alice"),
                true, 0L, false});
        // Flagged as set, 60 seconds gives bob an expTime of now plus 60,000,000,000 nanoseconds.
        cache.call(init.strand, "put", new Object[]{StringUtils.fromString("bob"), true, 42L, true, 60L, true});
        System.out.println("get alice -> " + cache.call(init.strand, "get", new Object[]{StringUtils.fromString("alice"), true}));
        System.out.println("get bob -> " + cache.call(init.strand, "get", new Object[]{StringUtils.fromString("bob"), true}));
        // Both keys are new and the store holds fewer than 10 entries, so neither put calls
        // cache.evict.
        System.out.println("size -> " + cache.call(init.strand, "size", new Object[0]));
        cache.call(init.strand, "invalidate", new Object[]{StringUtils.fromString("alice"), true});
        System.out.println("hasKey alice after invalidate -> "
                + cache.call(init.strand, "hasKey", new Object[]{StringUtils.fromString("alice"), true}));
        // get returns the CacheError value for an absent key rather than throwing it, so the
        // result is cast to Throwable to read its message.
        Object missing = cache.call(init.strand, "get", new Object[]{StringUtils.fromString("alice"), true});
        System.out.println("get alice after invalidate -> error: " + ((Throwable) missing).getMessage());
    }
}
