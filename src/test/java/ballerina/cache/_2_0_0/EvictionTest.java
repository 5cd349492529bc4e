/*
 * Checks LRU eviction. When a put finds the cache full, entries go from the least recently used
 * end, and capacity times evictionFactor sets how many go. A get, or a put of an existing key,
 * counts as a use. The last test drives LruEvictionPolicy alone on a bare LinkedList record.
 */
package ballerina.cache._2_0_0;

import static ballerina.cache._2_0_0.Host.cache;
import static ballerina.cache._2_0_0.Host.call;
import static ballerina.cache._2_0_0.Host.get;
import static ballerina.cache._2_0_0.Host.put;
import static ballerina.cache._2_0_0.Host.s;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class EvictionTest {

    @Test
    void fullCacheEvictsLeastRecentlyUsed() {
        // Capacity 4 and factor 0.5 evict 4 × 0.5 = 2 entries when 'e' arrives; the get moves 'a'
        // to the recent end, so 'b' and 'c' go and a, d, e remain.
        ObjectValue cache = cache("capacity", 4L, "evictionFactor", 0.5);
        for (String key : new String[]{"a", "b", "c", "d"}) {
            put(cache, key, s(key));
        }
        assertEquals(s("a"), get(cache, "a"));
        put(cache, "e", s("e"));
        assertEquals(Set.of("a", "d", "e"), CacheTest.keys(cache));
    }

    @Test
    void aFactorThatRoundsToNoEntriesStillEvictsOne() {
        // With the default factor 0.25, capacity 2 gives 2 × 0.25 = 0.5 entries to evict, yet
        // putting 'c' still removes one, the least recently used 'a'.
        ObjectValue cache = cache("capacity", 2L);
        put(cache, "a", 1L);
        put(cache, "b", 2L);
        put(cache, "c", 3L);
        assertEquals(Set.of("b", "c"), CacheTest.keys(cache));
    }

    @Test
    void putOfAnExistingKeyMakesItMostRecentlyUsed() {
        ObjectValue cache = cache("capacity", 4L, "evictionFactor", 0.5);
        put(cache, "a", 1L);
        put(cache, "b", 2L);
        put(cache, "c", 3L);
        // Re-putting 'a' makes the order b, c, a; 'd' fills the cache, and 'e' evicts the two
        // oldest, b and c, while 'a' keeps its new value 4.
        put(cache, "a", 4L);
        put(cache, "d", 5L);
        put(cache, "e", 6L);
        assertEquals(Set.of("a", "d", "e"), CacheTest.keys(cache));
        assertEquals(4L, get(cache, "a"));
    }

    @Test
    void policyOnItsOwnList() {
        Host.startModule();
        ObjectValue policy = Host.creator.createObjectValue("LruEvictionPolicy", Host.scheduler, null, null,
                new Object[0]);
        MapValue list = Host.creator.createRecordValue("LinkedList");
        // evict on an empty list gives nil rather than failing.
        assertNull(call(policy, "evict", list, true));

        MapValue node = Host.creator.createRecordValue("Node");
        call(policy, "put", list, true, node, true);
        assertSame(node, list.get(s("head")));
        assertSame(node, list.get(s("tail")));
        call(policy, "remove", list, true, node, true);
        assertNull(list.get(s("head")));
        assertNull(list.get(s("tail")));

        // With older put before node, older is at the evicted end; once it is gone, node is the
        // tail and its next link is cleared.
        MapValue older = Host.creator.createRecordValue("Node");
        call(policy, "put", list, true, older, true);
        call(policy, "put", list, true, node, true);
        assertSame(older, call(policy, "evict", list, true));
        assertSame(node, list.get(s("tail")));
        assertNull(node.get(s("next")));
    }
}
