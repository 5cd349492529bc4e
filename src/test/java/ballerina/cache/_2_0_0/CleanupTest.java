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
    void aTimerThatCannotRunPanicsWithACacheError() {
        ErrorValue error = assertThrows(ErrorValue.class, () -> cache("cleanupIntervalInSeconds", 0L));
        CacheTest.assertCacheError(error, "clean-up");
        assertSame(ballerina.task._1_1_0.___init.$type$TimerError, ((ErrorValue) error.getCause()).getType());
    }
}
