/*
 * Keeps a bounded key-value cache whose entries sit in a native store while a pluggable eviction
 * policy orders the same nodes in a shared linked list. init reads and checks the config, fills
 * the five fields and may start a timer that runs a clean-up service over the cache. Within each
 * of put, get, invalidate and invalidateAll, the policy call comes before the store write or
 * removal. When a step yields, the method saves its locals and a state number into its own frame
 * on strand.frames and returns; a later run on the same strand pops that frame and jumps back to
 * the saved state. call routes method names to these methods, and the field get and set route
 * field names to the fields.
 */
package ballerina.cache._2_0_0;

import ballerina.task._1_1_0.$value$Timer;
import ballerina.time._1_0_0.timelib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The cache object. Entries live in the native store (the extern functions in cache), keyed by their key,
 * each as a Node whose value is a CacheEntry; the eviction policy orders the same nodes in list. Every policy
 * call goes through evictionPolicy.call, so any object of the AbstractEvictionPolicy shape works. Each method
 * is a resumable state machine: the state is recorded before every call that can yield, and a condition that
 * guards a call is kept in the frame, so a resumed run takes the same branch.
 */
public class $value$Cache extends AbstractObjectValue implements ObjectValue {

    /**
     * Maximum entry count; init panics when it is 0 or less, and put compares the store's size
     * with it to decide on eviction.
     */
    long capacity;

    /**
     * Any object with put, replace, get, remove and clear methods taking the list first; they are
     * looked up by name at each call.
     */
    ObjectValue evictionPolicy;

    /**
     * Share of capacity passed to cache.evict when the store is full; init keeps it in (0, 1].
     */
    double evictionFactor;

    /**
     * Seconds an entry lives when put gives no positive max age; -1 means such entries do not
     * expire.
     */
    long defaultMaxAgeInSeconds;

    /**
     * The list record handed to every policy call and to the clean-up timer's attachments; init
     * replaces it with an empty one.
     */
    MapValue list;

    /**
     * With no config supplied, the default is CacheConfig {}: capacity 100, an LruEvictionPolicy, eviction
     * factor 0.25 and no default max age (-1).
     */
    public Object $init$(Strand strand, MapValue config, boolean isSetConfig0) {
        // A cancelled strand stops here before any frame is popped, so its saved state stays on
        // strand.frames.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue configTypedesc = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex marks a resumed run. The top frame is this method's own, because
        // a suspending callee pushes its frame before its caller does, so callers pop theirs first
        // and each callee then finds its own just below.
        if (strand.resumeIndex > 0) {
            Cache_$init$Frame frame = (Cache_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            isSetConfig0 = frame._syn0;
            configTypedesc = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only a missing config is built from the CacheConfig type; a resume lands on
                // state 1 with config restored from the frame, so the default is not rebuilt.
                if (!isSetConfig0) {
                    configTypedesc = new $typedesc$CacheConfig(___init.$type$CacheConfig, new MapValue[0]);
                    config = (MapValue) configTypedesc.instantiate(strand, new MappingInitialValueEntry[0]);
                }
            case 1:
                state = 1;
                // The flag is passed as true because config is set by now either way.
                init(strand, config, true);
                // Breaking with state 1 saves the frame, so the resumed run calls init again,
                // which then restores its own frame.
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        // Reached only on a yield: every local the remaining steps read is saved along with the
        // state to resume at.
        Cache_$init$Frame frame = new Cache_$init$Frame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = isSetConfig0;
        frame._3 = configTypedesc;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Copies the config and starts with an empty list. A capacity of 0 or less, an eviction factor outside
     * (0, 1] or a default max age that is neither -1 nor above 0 panics with a CacheError. Then the native
     * store is made, and with cleanupIntervalInSeconds set, a timer calls ___init.cleanupService with this
     * cache, its list and its policy every that many seconds; an error from attaching or starting it panics
     * with a CacheError.
     */
    public Object init(Strand strand, MapValue config, boolean isSetConfig0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long capacity = 0;
        ObjectValue evictionPolicy = null;
        double evictionFactor = 0.0;
        long defaultMaxAge = 0;
        TypedescValue listTypedesc = null;
        ErrorValue capacityError = null;
        ErrorValue factorError = null;
        ErrorValue maxAgeError = null;
        boolean hasCleanup = false;
        long cleanupInterval = 0;
        TypedescValue timerConfigTypedesc = null;
        MapValue timerConfig = null;
        ObjectValue timer = null;
        ArrayValue attachments = null;
        Object attachResult = null;
        boolean attachFailed = false;
        ErrorValue attachError = null;
        Object startResult = null;
        boolean startFailed = false;
        ErrorValue startError = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            // Restores every local, including error values and failure flags, so a resumed run
            // reuses results already computed instead of calling attach or start again.
            Cache_initFrame frame = (Cache_initFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            config = frame._2;
            isSetConfig0 = frame._syn0;
            capacity = frame._5;
            evictionPolicy = frame._10;
            evictionFactor = frame._15;
            defaultMaxAge = frame._20;
            capacityError = frame._31;
            factorError = frame._48;
            maxAgeError = frame._63;
            listTypedesc = frame._64;
            hasCleanup = frame._81;
            timerConfig = frame._83;
            timerConfigTypedesc = frame._84;
            cleanupInterval = frame._87;
            timer = frame._92;
            attachments = frame._102;
            attachResult = frame._104;
            startResult = frame._106;
            attachFailed = frame._115;
            attachError = frame._118;
            startFailed = frame._123;
            startError = frame._126;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // The config values are copied into locals and fields before any check, so the
                    // checks below read the locals, which the frame preserves across a yield.
                    capacity = TypeChecker.anyToInt(config.get(new BmpStringValue("capacity")));
                    evictionPolicy = (ObjectValue) config.get(new BmpStringValue("evictionPolicy"));
                    evictionFactor = TypeChecker.anyToFloat(config.get(new BmpStringValue("evictionFactor")));
                    defaultMaxAge = TypeChecker.anyToInt(config.get(new BmpStringValue("defaultMaxAgeInSeconds")));
                    this.capacity = capacity;
                    this.evictionPolicy = evictionPolicy;
                    this.evictionFactor = evictionFactor;
                    this.defaultMaxAgeInSeconds = defaultMaxAge;
                    // An empty list: head and tail are nil.
                    listTypedesc = new $typedesc$LinkedList(___init.$type$LinkedList, new MapValue[0]);
                    // Each init call starts from a fresh empty list, replacing any list set
                    // earlier.
                    this.list = (MapValue) listTypedesc.instantiate(strand, new MappingInitialValueEntry[0]);
                case 1:
                    // state is set before prepareError so that, if building the error yields, the
                    // resumed run re-enters this case, re-tests the restored capacity and calls
                    // prepareError again, which picks up its own frame. For example capacity 0 or
                    // -3 fails here; capacity 1 passes.
                    if (capacity <= 0) {
                        state = 1;
                        capacityError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Cache capacity must be greater than 0, but it is " + capacity + "."),
                                true, null, false, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // The error is thrown, a panic, unlike the error values that put, get and
                        // invalidate return.
                        throw capacityError;
                    }
                case 2:
                    // For example 0.25 and 1.0 pass, while 0.0, -0.5 and 1.5 fail.
                    if (evictionFactor <= 0 || evictionFactor > 1) {
                        state = 2;
                        factorError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Cache eviction factor must be above 0.0 and at most 1.0, but it is "
                                        + evictionFactor + "."), true, null, false, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        throw factorError;
                    }
                case 3:
                    // For example -1 and 30 pass, while 0 and -5 fail; -1 is the only value at or
                    // below 0 let through.
                    if (defaultMaxAge != -1 && defaultMaxAge <= 0) {
                        state = 3;
                        maxAgeError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Default max age must be greater than 0, or -1 for no max age, but it is "
                                        + defaultMaxAge + "."), true, null, false, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        throw maxAgeError;
                    }
                case 4:
                    state = 4;
                    // The native store is made only after all three checks pass, and it is given
                    // the checked capacity.
                    cache.externInit(strand, this, true, capacity, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // cleanupIntervalInSeconds is optional: when the key is absent no timer is
                    // made and init returns nil here.
                    hasCleanup = config.containsKey(new BmpStringValue("cleanupIntervalInSeconds"));
                    if (!hasCleanup) {
                        result = null;
                        return result;
                    }
                    cleanupInterval = TypeChecker.anyToInt(config.get(new BmpStringValue("cleanupIntervalInSeconds")));
                    // The timer fires first after one interval, then every interval.
                    timerConfigTypedesc = new TypedescValueImpl(ballerina.task._1_1_0.___init.$type$TimerConfiguration,
                            new MapValue[0]);
                    // For example an interval of 60 seconds gives 60000 ms for both settings.
                    timerConfig = (MapValue) timerConfigTypedesc.instantiate(strand, new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("intervalInMillis"),
                                    cleanupInterval * 1000),
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("initialDelayInMillis"),
                                    cleanupInterval * 1000)});
                    // The timer object is only constructed here; the $init$ call below initialises
                    // it with timerConfig before attach or start is used.
                    timer = new $value$Timer((BObjectType) ballerina.task._1_1_0.___init.$type$Timer);
                case 5:
                    state = 5;
                    timer.call(strand, "$init$", new Object[]{timerConfig, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The cache, its list and its policy are passed to attach in this order as an
                    // array of any; this.list is the empty list made above.
                    attachments = new ArrayValueImpl(new Object[]{this, this.list, this.evictionPolicy},
                            new BArrayType(BTypes.typeAny, -1, false));
                case 6:
                    state = 6;
                    attachResult = timer.call(strand, "attach",
                            new Object[]{___init.cleanupService, true, attachments, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Only an error result counts as a failure, and the flag is kept so a resume
                    // at state 7 does not call attach again.
                    attachFailed = TypeChecker.checkIsType(attachResult, BTypes.typeError);
                case 7:
                    if (attachFailed) {
                        state = 7;
                        // attachResult is passed on to prepareError flagged as supplied, where the
                        // config checks pass null unflagged.
                        attachError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Failed to attach the cache clean-up service to its timer."),
                                true, attachResult, true, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        throw attachError;
                    }
                case 8:
                    state = 8;
                    // start is reached only after attach succeeded.
                    startResult = timer.call(strand, "start", new Object[0]);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // As with attach, only an error result counts as a failure, and the flag is
                    // saved for a resume at state 9.
                    startFailed = TypeChecker.checkIsType(startResult, BTypes.typeError);
                case 9:
                    if (startFailed) {
                        state = 9;
                        startError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Failed to start the cache clean-up timer."), true, startResult, true, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        throw startError;
                    }
                    // Reaching here means the timer has started with the clean-up service
                    // attached.
                    result = null;
                case 10:
                    return result;
                default:
                    break suspend;
            }
        }
        Cache_initFrame frame = new Cache_initFrame();
        frame._1 = result;
        frame._2 = config;
        frame._syn0 = isSetConfig0;
        frame._5 = capacity;
        frame._10 = evictionPolicy;
        frame._15 = evictionFactor;
        frame._20 = defaultMaxAge;
        frame._31 = capacityError;
        frame._48 = factorError;
        frame._63 = maxAgeError;
        frame._64 = listTypedesc;
        frame._81 = hasCleanup;
        frame._83 = timerConfig;
        frame._84 = timerConfigTypedesc;
        frame._87 = cleanupInterval;
        frame._92 = timer;
        frame._102 = attachments;
        frame._104 = attachResult;
        frame._106 = startResult;
        frame._115 = attachFailed;
        frame._118 = attachError;
        frame._123 = startFailed;
        frame._126 = startError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Stores value under key. A nil value gives a CacheError. A full cache first evicts evictionFactor x
     * capacity entries through cache.evict. The entry expires maxAgeInSeconds from now when that is above 0,
     * else defaultMaxAgeInSeconds from now unless that is -1, else never (-1), all on the nanoTime clock. A key
     * already present has its node replaced in the policy; a new key's node is put there.
     */
    public Object put(Strand strand, BString key, boolean isSetKey0, Object value, boolean isSetValue1,
                      long maxAgeInSeconds, boolean isSetMaxAgeInSeconds2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isNil = false;
        Object valueError = null;
        long size = 0;
        boolean isFull = false;
        long now = 0;
        long expTime = 0;
        TypedescValue entryTypedesc = null;
        MapValue entry = null;
        TypedescValue nodeTypedesc = null;
        MapValue node = null;
        boolean hasKey = false;
        MapValue oldNode = null;
        Object policyResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_putFrame frame = (Cache_putFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            isSetKey0 = frame._syn0;
            value = frame._3;
            isSetValue1 = frame._syn1;
            maxAgeInSeconds = frame._4;
            isSetMaxAgeInSeconds2 = frame._syn2;
            isNil = frame._6;
            valueError = frame._13;
            size = frame._17;
            isFull = frame._21;
            now = frame._36;
            expTime = frame._43;
            entry = frame._72;
            entryTypedesc = frame._73;
            node = frame._81;
            nodeTypedesc = frame._82;
            hasKey = frame._88;
            oldNode = frame._89;
            policyResult = frame._101;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                    // An unset maxAgeInSeconds becomes -1, which the expiry choice below treats
                    // the same as 0: neither is above 0, so the default max age decides.
                    if (!isSetMaxAgeInSeconds2) {
                        maxAgeInSeconds = -1L;
                    }
                    // A nil value is refused before the store is touched, so no eviction happens
                    // for it.
                    isNil = value == null;
                case 1:
                    if (isNil) {
                        state = 1;
                        valueError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Unsupported cache value '()' for the key: " + key.getValue() + "."),
                                true, null, false, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // The CacheError is returned, not thrown, so the caller gets it as put's
                        // result.
                        return valueError;
                    }
                case 2:
                    state = 2;
                    size = cache.externSize(strand, this, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Full means the store size equals capacity exactly. For example a cache of
                    // capacity 10 and factor 0.25 holding 10 entries calls cache.evict before
                    // storing the next entry.
                    isFull = size == this.capacity;
                case 3:
                    if (isFull) {
                        state = 3;
                        cache.evict(strand, this, true, this.list, true, this.evictionPolicy, true, this.capacity, true,
                                this.evictionFactor, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                case 4:
                    state = 4;
                    // The clock is read after any eviction; expTime is on the nanoTime scale, so
                    // it is compared only with other nanoTime readings, as get does.
                    now = timelib.nanoTime(strand);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // For example with now at 5,000,000,000: maxAgeInSeconds 60 gives
                    // 65,000,000,000; maxAgeInSeconds -1 with a default of 30 gives
                    // 35,000,000,000; with a default of -1 it gives -1.
                    if (maxAgeInSeconds > 0) {
                        expTime = now + maxAgeInSeconds * 1_000_000_000L;
                    } else if (this.defaultMaxAgeInSeconds != -1) {
                        expTime = now + this.defaultMaxAgeInSeconds * 1_000_000_000L;
                    } else {
                        expTime = -1L;
                    }
                    // The entry keeps key, data and expTime; the node wraps it under value and is
                    // the object given both to the policy and to the store.
                    entryTypedesc = new $typedesc$CacheEntry(___init.$type$CacheEntry, new MapValue[0]);
                    entry = (MapValue) entryTypedesc.instantiate(strand, new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("key"), key),
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("data"), value),
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("expTime"), expTime)});
                    nodeTypedesc = new $typedesc$Node(___init.$type$Node, new MapValue[0]);
                    node = (MapValue) nodeTypedesc.instantiate(strand, new MappingInitialValueEntry[]{
                            new MappingInitialValueEntry.KeyValueEntry(new BmpStringValue("value"), entry)});
                case 5:
                    state = 5;
                    // The key is looked up only after any eviction, so a key evicted just now is
                    // treated as new and goes to the policy's put, and a full cache evicts even
                    // when the key being written is already present.
                    hasKey = cache.externHasKey(strand, this, true, key, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 6:
                    if (hasKey) {
                        state = 6;
                        // The old node is fetched so that replace can be given both it and the new
                        // node.
                        oldNode = cache.externGet(strand, this, true, key, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                case 7:
                    state = 7;
                    // replace is given the new node and the old one; put is given only the new
                    // node. The policy's return value is kept but not inspected.
                    if (hasKey) {
                        policyResult = this.evictionPolicy.call(strand, "replace",
                                new Object[]{this.list, true, node, true, oldNode, true});
                    } else {
                        policyResult = this.evictionPolicy.call(strand, "put", new Object[]{this.list, true, node, true});
                    }
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 8:
                    state = 8;
                    // The store is written last, so its mapping for key then points at the same
                    // node the policy was just given.
                    cache.externPut(strand, this, true, key, true, node, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = null;
                case 9:
                    return result;
                default:
                    break suspend;
            }
        }
        Cache_putFrame frame = new Cache_putFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = isSetKey0;
        frame._3 = value;
        frame._syn1 = isSetValue1;
        frame._4 = maxAgeInSeconds;
        frame._syn2 = isSetMaxAgeInSeconds2;
        frame._6 = isNil;
        frame._13 = valueError;
        frame._17 = size;
        frame._21 = isFull;
        frame._36 = now;
        frame._43 = expTime;
        frame._72 = entry;
        frame._73 = entryTypedesc;
        frame._81 = node;
        frame._82 = nodeTypedesc;
        frame._88 = hasKey;
        frame._89 = oldNode;
        frame._101 = policyResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The value stored under key, made the most recently used in the policy. An absent key gives a CacheError;
     * an expired entry (expTime not -1 and before now) is removed from the policy and the store, and nil is
     * returned.
     */
    public Object get(Strand strand, BString key, boolean isSetKey0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasKey = false;
        Object keyError = null;
        MapValue node = null;
        MapValue entry = null;
        long expTime = 0;
        boolean hasExpiry = false;
        long now = 0;
        boolean isExpired = false;
        Object removeResult = null;
        Object policyResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_getFrame frame = (Cache_getFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            isSetKey0 = frame._syn0;
            hasKey = frame._5;
            keyError = frame._12;
            node = frame._15;
            entry = frame._19;
            hasExpiry = frame._24;
            expTime = frame._25;
            now = frame._28;
            isExpired = frame._29;
            removeResult = frame._44;
            policyResult = frame._47;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                // States 0 and 1 share the lookup, since nothing comes before it.
                case 1:
                    state = 1;
                    hasKey = cache.externHasKey(strand, this, true, key, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    // An absent key returns the CacheError as the result; nothing is read or
                    // changed.
                    if (!hasKey) {
                        state = 2;
                        keyError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Cache entry for the key '" + key.getValue() + "' is not available."),
                                true, null, false, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        return keyError;
                    }
                case 3:
                    state = 3;
                    node = cache.externGet(strand, this, true, key, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // The node's value is cast to the CacheEntry type to read expTime and data.
                    entry = (MapValue) TypeChecker.checkCast(node.get(new BmpStringValue("value")),
                            ___init.$type$CacheEntry);
                    expTime = TypeChecker.anyToInt(entry.get(new BmpStringValue("expTime")));
                    // An expTime of -1 skips the clock read, and isExpired stays false.
                    hasExpiry = expTime != -1L;
                case 4:
                    if (hasExpiry) {
                        state = 4;
                        now = timelib.nanoTime(strand);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // The test is strict: expTime 65,000,000,000 with now 70,000,000,000 is
                        // expired, while now equal to expTime is not.
                        isExpired = expTime < now;
                    }
                case 5:
                    if (isExpired) {
                        state = 5;
                        // The policy drops the expired node before the store removes the key, the
                        // same order invalidate uses.
                        removeResult = this.evictionPolicy.call(strand, "remove", new Object[]{this.list, true, node, true});
                        if (strand.isYielded()) {
                            break suspend;
                        }
                    }
                case 6:
                    // Store removal is its own state, so a resume after the policy call does not
                    // call remove on the policy again.
                    if (isExpired) {
                        state = 6;
                        cache.externRemove(strand, this, true, key, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // An expired entry gives nil, not the CacheError that an absent key gives.
                        result = null;
                        return result;
                    }
                case 7:
                    state = 7;
                    // The policy's get is called only for an entry that was found and has not
                    // expired.
                    policyResult = this.evictionPolicy.call(strand, "get", new Object[]{this.list, true, node, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // data is read from the entry fetched at state 3.
                    result = entry.get(new BmpStringValue("data"));
                case 8:
                    return result;
                default:
                    break suspend;
            }
        }
        Cache_getFrame frame = new Cache_getFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = isSetKey0;
        frame._5 = hasKey;
        frame._12 = keyError;
        frame._15 = node;
        frame._19 = entry;
        frame._24 = hasExpiry;
        frame._25 = expTime;
        frame._28 = now;
        frame._29 = isExpired;
        frame._44 = removeResult;
        frame._47 = policyResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes the entry of key from the policy and the store. An absent key gives a CacheError.
     */
    public Object invalidate(Strand strand, BString key, boolean isSetKey0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean hasKey = false;
        Object keyError = null;
        MapValue node = null;
        Object removeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_invalidateFrame frame = (Cache_invalidateFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            isSetKey0 = frame._syn0;
            hasKey = frame._5;
            keyError = frame._12;
            node = frame._15;
            removeResult = frame._26;
            state = frame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    state = 1;
                    // Unlike get, no expTime check is made, so an expired entry still in the store
                    // is removed like any other.
                    hasKey = cache.externHasKey(strand, this, true, key, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 2:
                    if (!hasKey) {
                        state = 2;
                        keyError = cache_errors.prepareError(strand, StringUtils.fromString(
                                "Cache entry for the key '" + key.getValue() + "' is not available to invalidate."),
                                true, null, false, null, false);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        return keyError;
                    }
                case 3:
                    state = 3;
                    // The node is read from the store so that the policy's remove is given the
                    // node the store holds for key.
                    node = cache.externGet(strand, this, true, key, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 4:
                    state = 4;
                    removeResult = this.evictionPolicy.call(strand, "remove", new Object[]{this.list, true, node, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                case 5:
                    state = 5;
                    cache.externRemove(strand, this, true, key, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    result = null;
                case 6:
                    return result;
                default:
                    break suspend;
            }
        }
        Cache_invalidateFrame frame = new Cache_invalidateFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = isSetKey0;
        frame._5 = hasKey;
        frame._12 = keyError;
        frame._15 = node;
        frame._26 = removeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Empties the policy's list and the store.
     */
    public Object invalidateAll(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object clearResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_invalidateAllFrame frame = (Cache_invalidateAllFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            clearResult = frame._8;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // No key check comes first, so an empty cache is cleared without error; the list
                // is cleared before the store is emptied.
                clearResult = this.evictionPolicy.call(strand, "clear", new Object[]{this.list, true});
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                cache.externRemoveAll(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        Cache_invalidateAllFrame frame = new Cache_invalidateAllFrame();
        frame._1 = result;
        frame._8 = clearResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Asks the store only, without reading expTime the way get does.
     */
    public boolean hasKey(Strand strand, BString key, boolean isSetKey0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean result = false;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_hasKeyFrame frame = (Cache_hasKeyFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            key = frame._2;
            isSetKey0 = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = cache.externHasKey(strand, this, true, key, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_hasKeyFrame frame = new Cache_hasKeyFrame();
        frame._1 = result;
        frame._2 = key;
        frame._syn0 = isSetKey0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Returns the array externKeys gives; like hasKey, it does not look at expTime here.
     */
    public ArrayValue keys(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ArrayValue result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_keysFrame frame = (Cache_keysFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = cache.externKeys(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_keysFrame frame = new Cache_keysFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The store's entry count, the same figure put compares with capacity.
     */
    public long size(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_sizeFrame frame = (Cache_sizeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
            case 1:
                state = 1;
                result = cache.externSize(strand, this, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        Cache_sizeFrame frame = new Cache_sizeFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Reads the field only, with no store call.
     */
    public long capacity(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        long result = 0;
        int state = 0;
        if (strand.resumeIndex > 0) {
            Cache_capacityFrame frame = (Cache_capacityFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        // Nothing here can yield, so states 0 to 3 always complete.
        switch (state) {
            case 0:
                result = this.capacity;
            case 1:
            case 2:
            case 3:
                return result;
            default:
                break;
        }
        Cache_capacityFrame frame = new Cache_capacityFrame();
        frame._1 = result;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The fields stay at their zero values until $init$ runs init.
     */
    public $value$Cache(BObjectType type) {
        super(type);
    }

    /**
     * Arguments are positional, each followed by its supplied flag; a defaultable argument whose flag is
     * false takes its default. Calls hold the cache's lock, which the clean-up service takes as well, so the
     * timer's thread never changes the list or the store in the middle of a call.
     */
    @Override
    public synchronized Object call(Strand strand, String fieldName, Object[] args) {
        // For example put's args {key, true, value, true, 60L, true} map to key, value and
        // maxAgeInSeconds 60, each followed by its flag; args[4] must be a boxed long.
        switch (fieldName) {
            case "put":
                return put(strand, (BString) args[0], (Boolean) args[1], args[2], (Boolean) args[3], (long) args[4],
                        (Boolean) args[5]);
            case "get":
                return get(strand, (BString) args[0], (Boolean) args[1]);
            case "invalidate":
                return invalidate(strand, (BString) args[0], (Boolean) args[1]);
            case "invalidateAll":
                return invalidateAll(strand);
            case "hasKey":
                return hasKey(strand, (BString) args[0], (Boolean) args[1]);
            case "keys":
                return keys(strand);
            case "size":
                return size(strand);
            case "capacity":
                return capacity(strand);
            case "$init$":
                return $init$(strand, (MapValue) args[0], (Boolean) args[1]);
            case "init":
                return init(strand, (MapValue) args[0], (Boolean) args[1]);
            default:
                break;
        }
        // An unknown name falls through the switch to this exception.
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            case "capacity":
                return capacity;
            case "evictionPolicy":
                return evictionPolicy;
            case "evictionFactor":
                return evictionFactor;
            case "defaultMaxAgeInSeconds":
                return defaultMaxAgeInSeconds;
            case "list":
                return list;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs on the value before any field changes.
        checkFieldUpdate(name, value);
        switch (name) {
            case "capacity":
                // The casts need a Long for capacity and defaultMaxAgeInSeconds and a Double for
                // evictionFactor; no range check like init's is made here.
                this.capacity = (Long) value;
                return;
            case "evictionPolicy":
                this.evictionPolicy = (ObjectValue) value;
                return;
            case "evictionFactor":
                this.evictionFactor = (Double) value;
                return;
            case "defaultMaxAgeInSeconds":
                this.defaultMaxAgeInSeconds = (Long) value;
                return;
            case "list":
                // The clean-up timer's attachments hold the list and policy objects present when
                // init ran, so replacing either here does not reach the timer.
                this.list = (MapValue) value;
                return;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
