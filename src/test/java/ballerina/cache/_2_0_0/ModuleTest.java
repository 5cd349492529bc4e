/*
 * Checks what module init and start leave behind and what the ValueCreator builds by name. This
 * covers the CacheConfig defaults and the module's own type objects on records and objects. It
 * also checks that a name the creator cannot build throws BLangRuntimeException.
 */
package ballerina.cache._2_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.Test;

class ModuleTest {

    @Test
    void moduleInitAndStartRegisterTheValueCreator() {
        // startModule runs once per JVM, so this may only find an earlier run; the futures it kept
        // still show no panic.
        Host.startModule();
        assertNull(Host.init.panic);
        assertNull(Host.start.panic);
        assertTrue(___init.$moduleStarted);
        assertTrue(___init.cleanupService instanceof $value$_anonService_0__service_1);

        MapValue config = Host.creator.createRecordValue("CacheConfig");
        // These are the defaults a cache made with no fields gets: capacity 100, factor 0.25, max
        // age -1 and an LRU policy.
        assertEquals(100L, config.get(Host.s("capacity")));
        assertEquals(0.25, config.get(Host.s("evictionFactor")));
        assertEquals(-1L, config.get(Host.s("defaultMaxAgeInSeconds")));
        assertTrue(config.get(Host.s("evictionPolicy")) instanceof $value$LruEvictionPolicy);
        assertThrows(BLangRuntimeException.class, () -> Host.creator.createRecordValue("Unknown"));
    }

    @Test
    void valuesByName() {
        Host.startModule();
        MapValue node = Host.creator.createRecordValue("Node");
        assertSame(___init.$type$Node, node.getType());
        // prev and next exist as keys that hold nil, rather than being absent.
        assertTrue(node.containsKey(Host.s("prev")) && node.containsKey(Host.s("next")));
        assertNull(node.get(Host.s("prev")));
        assertNull(node.get(Host.s("next")));
        assertSame(___init.$type$CacheEntry, Host.creator.createRecordValue("CacheEntry").getType());
        MapValue list = Host.creator.createRecordValue("LinkedList");
        assertNull(list.get(Host.s("head")));

        ObjectValue policy = Host.creator.createObjectValue("LruEvictionPolicy", Host.scheduler, null, null, new Object[0]);
        assertSame(___init.$type$LruEvictionPolicy, policy.getType());
        // A null config with flag false yields the defaults, shown by capacity 100.
        ObjectValue cache = Host.creator.createObjectValue("Cache", Host.scheduler, null, null, new Object[]{null, false});
        assertEquals(100L, Host.call(cache, "capacity"));
        // AbstractCache cannot be created by name.
        assertThrows(BLangRuntimeException.class,
                () -> Host.creator.createObjectValue("AbstractCache", Host.scheduler, null, null, new Object[0]));
    }
}
