/*
 * Drives Cache objects built through Host's helpers via their public functions, and checks results
 * as Ballerina values, with Java null for nil. Two static helpers here are reused by the other
 * test classes. assertCacheError accepts a CacheError whether it was returned or caught from a
 * panic. keys reads the keys array into a set so that comparisons ignore order.
 */
package ballerina.cache._2_0_0;

import static ballerina.cache._2_0_0.Host.cache;
import static ballerina.cache._2_0_0.Host.call;
import static ballerina.cache._2_0_0.Host.get;
import static ballerina.cache._2_0_0.Host.hasKey;
import static ballerina.cache._2_0_0.Host.put;
import static ballerina.cache._2_0_0.Host.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class CacheTest {

    /**
     * The type is compared with assertSame, so it must be the very CacheError type object the
     * module init created; the full message becomes the failure text when the expected part is
     * absent.
     */
    static ErrorValue assertCacheError(Object value, String messagePart) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, value);
        assertSame(___init.$type$CacheError, error.getType());
        assertTrue(error.getMessage().contains(messagePart), error.getMessage());
        return error;
    }

    /**
     * Each member goes through toString, so BString keys compare as Java strings against Set.of
     * literals.
     */
    static Set<String> keys(ObjectValue cache) {
        ArrayValue keys = (ArrayValue) call(cache, "keys");
        Set<String> result = new HashSet<>();
        for (int i = 0; i < keys.size(); i++) {
            result.add(keys.get(i).toString());
        }
        return result;
    }

    @Test
    void createFromConfigAndRejectBadConfigs() {
        // Each named field overrides its CacheConfig default; capacity is read back through
        // capacity() while the other two are read as fields of the object.
        ObjectValue cache = cache("capacity", 5L, "evictionFactor", 0.5, "defaultMaxAgeInSeconds", 30L);
        assertEquals(5L, call(cache, "capacity"));
        assertEquals(0.5, cache.get(s("evictionFactor")));
        assertEquals(30L, cache.get(s("defaultMaxAgeInSeconds")));
        assertEquals(0L, call(cache, "size"));
        // 3_000_000_000 exceeds Integer.MAX_VALUE, yet the cache must still be created and hold an
        // entry.
        ObjectValue large = cache("capacity", 3_000_000_000L);
        put(large, "k", 1L);
        assertEquals(1L, get(large, "k"));

        // Bad configs panic rather than return an error: capacity 0, factor 0.0 or 1.5, and max
        // age 0 each throw a CacheError naming the field.
        assertCacheError(assertThrows(ErrorValue.class, () -> cache("capacity", 0L)), "capacity");
        assertCacheError(assertThrows(ErrorValue.class, () -> cache("evictionFactor", 0.0)), "eviction factor");
        assertCacheError(assertThrows(ErrorValue.class, () -> cache("evictionFactor", 1.5)), "eviction factor");
        assertCacheError(assertThrows(ErrorValue.class, () -> cache("defaultMaxAgeInSeconds", 0L)), "max age");
    }

    @Test
    void putThenGetReplacesAndRejectsNil() {
        ObjectValue cache = cache();
        // put gives nil on success, also when replacing a string with an int under the same key,
        // which leaves size at 1.
        assertNull(put(cache, "k", s("v1")));
        assertEquals(s("v1"), get(cache, "k"));
        assertNull(put(cache, "k", 7L));
        assertEquals(7L, get(cache, "k"));
        assertEquals(1L, call(cache, "size"));

        // A nil value is refused with a CacheError quoting '()', and the key is not stored.
        assertCacheError(put(cache, "none", null), "'()'");
        assertFalse(hasKey(cache, "none"));
    }

    @Test
    void getOfAbsentOrExpiredEntries() throws InterruptedException {
        // 'own' sets 1 second itself, 'default' omits max age and so takes the 1-second default,
        // and 'long' sets 60 seconds.
        ObjectValue cache = cache("defaultMaxAgeInSeconds", 1L);
        assertCacheError(get(cache, "absent"), "absent");

        put(cache, "own", s("a"), 1L);
        put(cache, "default", s("b"));
        put(cache, "long", s("c"), 60L);
        // After 1.1 seconds both 1-second entries read as nil rather than an error, while keys and
        // size show only 'long' remains.
        Thread.sleep(1100);
        assertNull(get(cache, "own"));
        assertNull(get(cache, "default"));
        assertEquals(s("c"), get(cache, "long"));
        assertEquals(Set.of("long"), keys(cache));
        assertEquals(1L, call(cache, "size"));
    }

    @Test
    void invalidateOneOrAll() {
        ObjectValue cache = cache();
        put(cache, "a", 1L);
        put(cache, "b", 2L);
        // invalidate returns nil for a present key; a second invalidate of the same key is a
        // CacheError naming it, and 'b' is untouched.
        assertNull(call(cache, "invalidate", s("a"), true));
        assertFalse(hasKey(cache, "a"));
        assertCacheError(get(cache, "a"), "'a'");
        assertCacheError(call(cache, "invalidate", s("a"), true), "'a'");
        assertEquals(2L, get(cache, "b"));

        // Besides size, the object's list record must be emptied, with head and tail both nil.
        assertNull(call(cache, "invalidateAll"));
        assertEquals(0L, call(cache, "size"));
        MapValue list = (MapValue) cache.get(s("list"));
        assertNull(list.get(s("head")));
        assertNull(list.get(s("tail")));
    }

    @Test
    void hasKeyKeysSizeAndCapacityPerCache() {
        // Entries, size and capacity belong to each cache: putting into or clearing the first
        // never shows in the second.
        ObjectValue first = cache("capacity", 3L);
        ObjectValue second = cache();
        put(first, "a", 1L);
        put(first, "b", 2L);
        put(second, "c", 3L);
        assertEquals(Set.of("a", "b"), keys(first));
        assertEquals(2L, call(first, "size"));
        assertEquals(3L, call(first, "capacity"));
        assertTrue(hasKey(first, "a"));
        assertFalse(hasKey(first, "c"));
        assertEquals(Set.of("c"), keys(second));

        call(first, "invalidateAll");
        assertEquals(0L, call(first, "size"));
        assertFalse(hasKey(first, "a"));
        assertEquals(1L, call(second, "size"));
    }

    @Test
    void cacheErrorCarriesKeyHasNoCauseAndIsLogged() {
        ObjectValue cache = cache();
        // System.err is swapped for a buffer to catch the log line and restored in finally, so a
        // failing get cannot leave it redirected.
        PrintStream stderr = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        Object result;
        try {
            result = get(cache, "missing-key");
        } finally {
            System.setErr(stderr);
        }
        ErrorValue error = assertCacheError(result, "missing-key");
        // The error has no cause, and the logged line has the module prefix followed by its exact
        // message.
        assertNull(error.getCause());
        assertTrue(log.toString().contains("ERROR [ballerina/cache] - " + error.getMessage()), log.toString());
    }
}
