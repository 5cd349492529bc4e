/*
 * Checks that expired entries leave a cache without any get. This happens through the timer a
 * cache starts for its cleanupIntervalInSeconds, through one direct onTrigger call on the module's
 * clean-up service, and under heavy puts. Timer-driven tests poll every 100 ms up to a 10-second
 * deadline and let the assertions after the loop decide, so a slow machine waits longer instead of
 * failing.
 */
package ballerina.cache._2_0_0;

import static ballerina.cache._2_0_0.Host.cache;
import static ballerina.cache._2_0_0.Host.call;
import static ballerina.cache._2_0_0.Host.hasKey;
import static ballerina.cache._2_0_0.Host.put;
import static ballerina.cache._2_0_0.Host.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class CleanupTest {

    @Test
    void expiredEntriesAreCleanedUpWithoutAGet() throws InterruptedException {
        ObjectValue cache = cache("cleanupIntervalInSeconds", 1L);
        put(cache, "short", s("gone soon"), 1L);
        put(cache, "kept", s("stays"));
        assertEquals(2L, call(cache, "size"));
        long deadline = System.currentTimeMillis() + 10_000;
        while (hasKey(cache, "short") && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertFalse(hasKey(cache, "short"));
        assertTrue(hasKey(cache, "kept"));
        assertEquals(1L, call(cache, "size"));
    }

    @Test
    void oneTriggerRemovesEveryExpiredEntry() throws InterruptedException {
        ObjectValue cache = cache();
        put(cache, "first", s("gone"), 1L);
        put(cache, "second", s("gone"), 1L);
        put(cache, "kept", s("stays"));
        Thread.sleep(1100);
        // onTrigger takes the cache, its list and its eviction policy, each followed by the true
        // flag; once both 1-second entries are past their age, one call must drop both and keep
        // 'kept'.
        call(___init.cleanupService, "onTrigger", cache, true, cache.get(s("list")), true,
                cache.get(s("evictionPolicy")), true);
        assertEquals(Set.of("kept"), CacheTest.keys(cache));
    }

    @Test
    void cleanUpKeepsRunningBesideABusyCache() throws InterruptedException {
        // For three seconds, keys cycling over 2000 names overflow a capacity of 500, so evictions
        // run beside the timer; every entry has a 1-second age, so size must then reach 0.
        ObjectValue cache = cache("capacity", 500L, "cleanupIntervalInSeconds", 1L);
        long end = System.currentTimeMillis() + 3_000;
        for (int i = 0; System.currentTimeMillis() < end; i++) {
            put(cache, "k" + i % 2000, s("v"), 1L);
        }
        long deadline = System.currentTimeMillis() + 10_000;
        while ((Long) call(cache, "size") > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertEquals(0L, call(cache, "size"));
    }

    @Test
    void aTimerThatCannotRunPanicsWithACacheError() {
        // An interval of 0 makes the task module's timer fail; the panic is a CacheError
        // mentioning clean-up that keeps the TimerError as its cause.
        ErrorValue error = assertThrows(ErrorValue.class, () -> cache("cleanupIntervalInSeconds", 0L));
        CacheTest.assertCacheError(error, "clean-up");
        assertSame(ballerina.task._1_1_0.___init.$type$TimerError, ((ErrorValue) error.getCause()).getType());
    }
}
