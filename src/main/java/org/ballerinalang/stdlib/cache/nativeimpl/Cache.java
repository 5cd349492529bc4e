package org.ballerinalang.stdlib.cache.nativeimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Native store of a cache object: one concurrent map from key to the cache's Node, kept on the object as
 * native data. externInit creates it; the other functions read and change it.
 */
public class Cache {

    /**
     * Key of the native data slot. Each cache object carries its own map under it, so caches never
     * share entries.
     */
    private static final String CACHE_MAP = "CACHE_MAP";

    /**
     * Every extern function below relies on externInit having already stored the map on this
     * object.
     */
    private static Map<String, MapValue> cacheMap(ObjectValue cache) {
        return (Map<String, MapValue>) cache.getNativeData(CACHE_MAP);
    }

    /**
     * The map grows with its entries: it is not sized to the capacity, which may be far larger than what is
     * stored (and arrives narrowed to an int).
     */
    public static void externInit(ObjectValue cache, int capacity) {
        cache.addNativeData(CACHE_MAP, new ConcurrentHashMap<String, MapValue>());
    }

    public static void externPut(ObjectValue cache, BString key, MapValue node) {
        // Replaces any node already stored under the key. ConcurrentHashMap rejects a null key or
        // node with a NullPointerException.
        cacheMap(cache).put(key.getValue(), node);
    }

    public static MapValue externGet(ObjectValue cache, BString key) {
        // Null when the key is absent.
        return cacheMap(cache).get(key.getValue());
    }

    public static void externRemove(ObjectValue cache, BString key) {
        // Removing an absent key leaves the map unchanged.
        cacheMap(cache).remove(key.getValue());
    }

    public static void externRemoveAll(ObjectValue cache) {
        cacheMap(cache).clear();
    }

    public static boolean externHasKey(ObjectValue cache, BString key) {
        return cacheMap(cache).containsKey(key.getValue());
    }

    public static ArrayValueImpl externKeys(ObjectValue cache) {
        // A snapshot taken while other threads may change the map, in no fixed order. A key added
        // or removed meanwhile may or may not appear.
        Object[] keys = cacheMap(cache).keySet().stream().map(StringUtils::fromString).toArray();
        return new ArrayValueImpl(keys, new BArrayType(BTypes.typeString, -1, false));
    }

    public static int externSize(ObjectValue cache) {
        return cacheMap(cache).size();
    }
}
