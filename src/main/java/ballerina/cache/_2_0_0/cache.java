/*
 * Links a cache object to a native key store and runs two upkeep passes over that store. evict
 * computes a limit from capacity and evictionFactor. It then asks the eviction policy for up to
 * that many nodes and removes each node's key from the native store. cleanup walks the store's
 * current keys and removes every entry whose expTime has passed, first through the policy and then
 * from the store. The extern methods each wrap one call into the native Cache class and convert
 * its result. Each method can suspend: it records a state number, pushes its locals as a frame
 * onto the strand's frame stack and, when re-entered, pops that frame and jumps back to the step
 * that yielded.
 */
package ballerina.cache._2_0_0;

import ballerina.lang___internal._0_1_0.int_range;
import ballerina.lang_array._1_1_0.array;
import ballerina.time._1_0_0.timelib;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.TypeConverter;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;
import org.ballerinalang.stdlib.cache.nativeimpl.Cache;

/**
 * Has only static methods, so all state lives in the values passed in: the cache object, the
 * entries map, the eviction policy and the strand with its frame stack.
 */
public class cache {

    /**
     * Makes room by evicting up to evictLimit entries. It iterates an integer range from 1 to
     * evictLimit and, on each pass, calls $evictionPolicy$.evict($entries$). It takes the
     * CacheEntry from the returned node's value field and removes that entry's key from the native
     * store. It returns null when the range runs out or the policy result is not a Node. If any
     * call yields, it returns with a frame pushed so the strand can resume the same step.
     */
    public static Object evict(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, MapValue $entries$, boolean $entries$_isolated, ObjectValue $evictionPolicy$, boolean $evictionPolicy$_isolated, long $capacity$, boolean $capacity$_isolated, double $evictionFactor$, boolean $evictionFactor$_isolated) {
        // This check runs on every entry, including a resumed one, so a cancelled strand throws
        // before any state is read or changed.
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals are declared up front with defaults so they exist both on a fresh call and when
        // the saved frame below overwrites them.
        long evictLimit = 0;
        double maxSize = 0.0;
        double evictSize = 0.0;
        ObjectValue $range = null;
        long $rangeStart = 0;
        ObjectValue $iterator = null;
        Object $next = null;
        int $isEntry = 0;
        long $value = 0;
        MapValue $entry = null;
        BString valueField = null;
        Object evict = null;
        int $isEvicted = 0;
        MapValue $cacheEntry = null;
        Object nodeValue = null;
        MapValue evictedNode = null;
        BString nodeValueField = null;
        BString evictedKey = null;
        BString keyField = null;
        Object remove = null;
        Object returnVal = null;
        int state = 0;
        // Restore locals when resuming a suspended strand.
        if ($strand$.resumeIndex > 0) {
            // Frames are popped in the reverse order of their pushes. A yielding callee pushes its
            // frame before its caller does, so on resume the caller pops its own frame first and
            // then re-calls the callee, which pops the frame below it.
            evictFrame frame = (evictFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $entries$ = frame._2;
            $entries$_isolated = frame._syn1;
            $evictionPolicy$ = frame._3;
            $evictionPolicy$_isolated = frame._syn2;
            $capacity$ = frame._4;
            $capacity$_isolated = frame._syn3;
            $evictionFactor$ = frame._5;
            $evictionFactor$_isolated = frame._syn4;
            evictLimit = frame._6;
            maxSize = frame._8;
            evictSize = frame._11;
            $range = frame._12;
            $rangeStart = frame._13;
            $iterator = frame._16;
            $next = frame._20;
            // Booleans are stored in the frame as boolean but tested here as ints, with 1 for true
            // and 0 for false.
            $isEntry = frame._24 ? 1 : 0;
            $value = frame._26;
            $entry = frame._28;
            valueField = frame._30;
            evict = frame._34;
            $isEvicted = frame._38 ? 1 : 0;
            $cacheEntry = frame._40;
            nodeValue = frame._42;
            evictedNode = frame._43;
            nodeValueField = frame._45;
            evictedKey = frame._47;
            keyField = frame._49;
            remove = frame._50;
            // state chooses where the switch below picks up; 0 means a fresh call that starts from
            // the top.
            state = frame.state;
        }
        // break suspend jumps to the frame-saving code at the end, break finished jumps to the
        // null return, and a plain return leaves without saving anything.
        suspend: {
            finished: {
                int step;
                // On a fresh call, cases 0 to 3 fall through one into the next. Each call that can
                // yield first stores its own state, so a resume re-enters at that same call.
                switch (state) {
                    case 0:
                        maxSize = $capacity$;
                        // For example, capacity 100 with evictionFactor 0.25 gives maxSize 100.0
                        // and evictSize 25.0, so evictLimit becomes 25 and the loop makes at most
                        // 25 passes.
                        evictSize = maxSize * $evictionFactor$;
                        // At least one entry goes, so a full cache always makes room, even when the
                        // product rounds to 0 (capacity 2 and evictionFactor 0.25, say).
                        evictLimit = Math.max(1L, TypeConverter.floatToInt(evictSize));
                        // The range starts at 1, so evictLimit itself is the number of iterations.
                        $rangeStart = 1L;
                    case 1:
                        state = 1;
                        // On resume with state 1 this call is made again, so a callee that follows
                        // the same frame protocol as the methods in this class continues from its
                        // own pushed frame.
                        $range = int_range.createIntRange($strand$, $rangeStart, true, evictLimit, true);
                        if ($strand$.isYielded()) {
                            break suspend;
                        }
                    case 2:
                        state = 2;
                        // __iterator is invoked by name on the range object; the Java cast to
                        // ObjectValue throws ClassCastException if the result is some other value.
                        $iterator = (ObjectValue) $range.call($strand$, "__iterator", new Object[]{$range, true});
                        if ($strand$.isYielded()) {
                            break suspend;
                        }
                    case 3:
                        state = 3;
                        // The first item is fetched here, before the loop. Each later item is
                        // fetched in step 2, before the current item's eviction, so $next always
                        // holds what the loop tests on its following turn.
                        $next = $iterator.call($strand$, "next", new Object[]{$iterator, true});
                        if ($strand$.isYielded()) {
                            break suspend;
                        }
                    // States 4 to 12 map a saved state to a loop step. Each state that a yielding
                    // call sets (6, 7 and 9) maps to the step that repeats that call.
                    case 4:
                        step = 0;
                        break;
                    case 5:
                        step = 1;
                        break;
                    case 6:
                        step = 2;
                        break;
                    case 7:
                        step = 3;
                        break;
                    case 8:
                        step = 4;
                        break;
                    case 9:
                        step = 5;
                        break;
                    case 10:
                        step = 6;
                        break;
                    case 11:
                        break finished;
                    case 12:
                        step = 7;
                        break;
                    case 13:
                        return returnVal;
                    case 14:
                        return returnVal;
                    case 15:
                        return returnVal;
                    default:
                        break suspend;
                }
                // Each pass handles one range item: test it, pre-fetch the next item, evict one
                // node, remove its key, and then wrap back to step 0 through the default branch.
                iteration:
                while (true) {
                    switch (step) {
                        case 0:
                            // Only a value of the range's entry record type counts as an item; in
                            // step 1, anything else ends the method with null.
                            $isEntry = TypeChecker.checkIsType($next,
                                    ballerina.lang___internal._0_1_0.___init.$type$_anonType_3) ? 1 : 0;
                            step = 1;
                            continue;
                        case 1:
                            if ($isEntry <= 0) {
                                return null;
                            }
                            $entry = (MapValue) $next;
                            valueField = new BmpStringValue("value");
                            // $value is the current range number, from 1 up to evictLimit, and is
                            // read from the entry's value field.
                            $value = TypeChecker.anyToInt($entry.get(valueField));
                            step = 2;
                            continue;
                        case 2:
                            state = 6;
                            // State 6 is stored before the call, so a yield here resumes at step 2
                            // and re-issues this same next.
                            $next = $iterator.call($strand$, "next", new Object[]{$iterator, true});
                            if (!$strand$.isYielded()) {
                                step = 3;
                                continue;
                            }
                            break;
                        case 3:
                            state = 7;
                            // The victim is chosen by the policy object, not here; it receives the
                            // whole entries map.
                            evict = $evictionPolicy$.call($strand$, "evict", new Object[]{$entries$, true});
                            if (!$strand$.isYielded()) {
                                // Only a Node result goes on to be evicted; any other result
                                // leaves the loop at step 4 and the method returns null.
                                $isEvicted = TypeChecker.checkIsType(evict, ___init.$type$Node) ? 1 : 0;
                                step = 4;
                                continue;
                            }
                            break;
                        case 4:
                            if ($isEvicted <= 0) {
                                break iteration;
                            }
                            // The node's value field must hold a CacheEntry, or checkCast rejects
                            // it. That entry's key field is the key passed to externRemove.
                            evictedNode = (MapValue) evict;
                            nodeValueField = new BmpStringValue("value");
                            nodeValue = evictedNode.get(nodeValueField);
                            $cacheEntry = (MapValue) TypeChecker.checkCast(nodeValue, ___init.$type$CacheEntry);
                            keyField = new BmpStringValue("key");
                            evictedKey = (BString) $cacheEntry.get(keyField);
                            step = 5;
                            continue;
                        case 5:
                            state = 9;
                            // Only the native store is updated here; $entries$ is reached only
                            // through the policy call above.
                            remove = externRemove($strand$, $cache$, true, evictedKey, true);
                            if (!$strand$.isYielded()) {
                                step = 6;
                                continue;
                            }
                            break;
                        // Steps 6 and 7 only pass control on. Step 7 reaches the default branch,
                        // which restarts at step 0 to test the pre-fetched $next.
                        case 6:
                            step = 7;
                            continue;
                        default:
                            step = 0;
                            continue;
                    }
                    // This is reached only when a call inside the loop has yielded, because every
                    // other branch continues, returns or breaks out of the loop.
                    break suspend;
                }
            }
            // This is reached when the policy result is not a Node or on state 11. Running out of
            // range items returns from step 1 instead.
            returnVal = null;
            return returnVal;
        }
        // Save locals so the strand can resume here.
        evictFrame frame = new evictFrame();
        // Every local is saved, including ones already used, so whichever step resumes finds the
        // values it reads.
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $entries$;
        frame._syn1 = $entries$_isolated;
        frame._3 = $evictionPolicy$;
        frame._syn2 = $evictionPolicy$_isolated;
        frame._4 = $capacity$;
        frame._syn3 = $capacity$_isolated;
        frame._5 = $evictionFactor$;
        frame._syn4 = $evictionFactor$_isolated;
        frame._6 = evictLimit;
        frame._8 = maxSize;
        frame._11 = evictSize;
        frame._12 = $range;
        frame._13 = $rangeStart;
        frame._16 = $iterator;
        frame._20 = $next;
        frame._24 = $isEntry != 0;
        frame._26 = $value;
        frame._28 = $entry;
        frame._30 = valueField;
        frame._34 = evict;
        frame._38 = $isEvicted != 0;
        frame._40 = $cacheEntry;
        frame._42 = nodeValue;
        frame._43 = evictedNode;
        frame._45 = nodeValueField;
        frame._47 = evictedKey;
        frame._49 = keyField;
        frame._50 = remove;
        frame.state = state;
        // resumeIndex is incremented after this store and decremented before the restore above,
        // which makes strand.frames work as a stack.
        $strand$.frames[$strand$.resumeIndex++] = frame;
        // A yielding call returns null here. The callers in this class test isYielded, not this
        // value, to tell a suspension from a result.
        return returnVal;
    }

    /**
     * Scans the keys of the native cache in order and removes every entry whose expTime has
     * passed. Each is dropped from the eviction policy first and then from the native cache, and
     * the scan goes on at the next key. An empty cache returns at once, and the end of the scan
     * returns null.
     */
    public static Object cleanup(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, MapValue $entries$, boolean $entries$_isolated, ObjectValue $evictionPolicy$, boolean $evictionPolicy$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Ints stand for booleans here too (isEmpty, isEntry, isExpired, hasExpiry), with 1 for
        // true, and are saved to the frame as booleans.
        long $size$ = 0;
        long zero = 0;
        int isEmpty = 0;
        ArrayValue $keys$ = null;
        ObjectValue $iterator = null;
        ObjectValue keysIterator = null;
        Object next = null;
        Object firstResult = null;
        int isEntry = 0;
        BString $key = null;
        MapValue entry = null;
        BString valueField = null;
        Object nextResult = null;
        MapValue node = null;
        MapValue $cacheEntry = null;
        Object nodeValue = null;
        BString nodeValueField = null;
        int isExpired = 0;
        long $expTime = 0;
        BString expTimeField = null;
        long noExpiry = 0;
        int hasExpiry = 0;
        long $expiry = 0;
        BString expiryField = null;
        long currentTime = 0;
        Object removed = null;
        BString entryKey = null;
        BString keyField = null;
        Object removeResult = null;
        Object returnVal = null;
        int state = 0;
        // Restore locals when resuming a suspended strand.
        if ($strand$.resumeIndex > 0) {
            // The cast requires the top frame to be one this method pushed; any other frame type
            // throws ClassCastException.
            cleanupFrame frame = (cleanupFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $entries$ = frame._2;
            $entries$_isolated = frame._syn1;
            $evictionPolicy$ = frame._3;
            $evictionPolicy$_isolated = frame._syn2;
            $size$ = frame._5;
            zero = frame._6;
            isEmpty = frame._7 ? 1 : 0;
            $keys$ = frame._9;
            $iterator = frame._12;
            keysIterator = frame._15;
            next = frame._16;
            firstResult = frame._20;
            isEntry = frame._21 ? 1 : 0;
            $key = frame._23;
            entry = frame._25;
            valueField = frame._27;
            nextResult = frame._31;
            node = frame._32;
            $cacheEntry = frame._36;
            nodeValue = frame._38;
            nodeValueField = frame._40;
            isExpired = frame._41 ? 1 : 0;
            $expTime = frame._42;
            expTimeField = frame._44;
            noExpiry = frame._45;
            hasExpiry = frame._46 ? 1 : 0;
            $expiry = frame._47;
            expiryField = frame._49;
            currentTime = frame._50;
            removed = frame._57;
            entryKey = frame._59;
            keyField = frame._61;
            removeResult = frame._62;
            state = frame.state;
        }
        suspend: {
            finished: {
                // After each removal the loop re-enters the switch at state 20, which goes on
                // scanning at the next key.
                emptyCache: while (true) {
                    // The nested labelled blocks let the switch jump into the middle of
                    // straight-line code, because breaking a label resumes right after that block.
                    // State 6 continues at the iterator call, 7 at the first next, 8 at step 0, 17
                    // at the policy removal, 18 at the native removal and 19 at the state reset.
                    removeDone: {
                        removeFromCache: {
                            removeFromPolicy: {
                                int step;
                                scan: {
                                    firstKeyRead: {
                                        iteratorReady: {
                                            keysReady: {
                                                // Cases 0 and 1 fall into the size check, and 2
                                                // tests isEmpty. Cases 4 and 5 leave the switch to
                                                // fetch the keys. Cases 9 to 16, 20 and 21 choose a
                                                // loop step.
                                                switch (state) {
                                                    case 0:
                                                    case 1:
                                                        state = 1;
                                                        // An empty store skips the whole scan and returns
                                                        // null; a resume with state 1 re-issues this call.
                                                        $size$ = externSize($strand$, $cache$, true);
                                                        if ($strand$.isYielded()) {
                                                            break suspend;
                                                        }
                                                        zero = 0L;
                                                        // Only a size of exactly 0 counts as empty; any
                                                        // other size goes on to fetch the keys.
                                                        isEmpty = $size$ == zero ? 1 : 0;
                                                    case 2:
                                                        if (isEmpty > 0) {
                                                            returnVal = null;
                                                            break emptyCache;
                                                        }
                                                        break;
                                                    case 3:
                                                        break emptyCache;
                                                    case 4:
                                                        break;
                                                    case 5:
                                                        break;
                                                    case 6:
                                                        break keysReady;
                                                    case 7:
                                                        break iteratorReady;
                                                    case 8:
                                                        break firstKeyRead;
                                                    case 9:
                                                        step = 1;
                                                        break scan;
                                                    case 10:
                                                        step = 2;
                                                        break scan;
                                                    case 11:
                                                        step = 3;
                                                        break scan;
                                                    case 12:
                                                        step = 4;
                                                        break scan;
                                                    case 13:
                                                        step = 5;
                                                        break scan;
                                                    case 14:
                                                        step = 6;
                                                        break scan;
                                                    case 15:
                                                        step = 7;
                                                        break scan;
                                                    case 16:
                                                        step = 8;
                                                        break scan;
                                                    case 17:
                                                        break removeFromPolicy;
                                                    case 18:
                                                        break removeFromCache;
                                                    case 19:
                                                        break removeDone;
                                                    case 20:
                                                        step = 9;
                                                        break scan;
                                                    case 21:
                                                        step = 9;
                                                        break scan;
                                                    case 22:
                                                        break finished;
                                                    case 23:
                                                        break finished;
                                                    case 24:
                                                        break finished;
                                                    default:
                                                        break suspend;
                                                }
                                                state = 5;
                                                // The keys are fetched once. After a removal the
                                                // loop returns at state 20, which does not fetch
                                                // them again, so the scan walks the keys present at
                                                // this moment.
                                                $keys$ = externKeys($strand$, $cache$, true);
                                                if ($strand$.isYielded()) {
                                                    break suspend;
                                                }
                                            }
                                            state = 6;
                                            // A resume with state 6 re-issues this call, since
                                            // $keys$ is restored from the frame.
                                            keysIterator = array.iterator($strand$, $keys$, true);
                                            if ($strand$.isYielded()) {
                                                break suspend;
                                            }
                                            // checkCast requires the lang.array iterator object
                                            // type, so the later next calls go to that iterator.
                                            $iterator = (ObjectValue) TypeChecker.checkCast(keysIterator,
                                                    ballerina.lang_array._1_1_0.___init.$type$_anonType_1);
                                        }
                                        state = 7;
                                        firstResult = $iterator.call($strand$, "next", new Object[]{$iterator, true});
                                        if ($strand$.isYielded()) {
                                            break suspend;
                                        }
                                        // The first item is narrowed to the entry-or-nil union the
                                        // loop tests, and checkCast rejects any other result.
                                        next = TypeChecker.checkCast(firstResult, new BUnionType(new BType[]{
                                                ballerina.lang_array._1_1_0.___init.$type$_anonType_0, BTypes.typeNull}, 1, false));
                                    }
                                    // Step 0 starts the scan on the item just fetched.
                                    step = 0;
                                }
                                scanning:
                                while (true) {
                                    // This is the same step machine as in evict. Step 0 tests the
                                    // item, 1 reads the key, 2 pre-fetches the following item, 3
                                    // to 7 decide expiry, and 8 either moves to the next key or
                                    // leaves the loop for removal.
                                    switch (step) {
                                        case 0:
                                            isEntry = TypeChecker.checkIsType(next,
                                                    ballerina.lang_array._1_1_0.___init.$type$_anonType_0) ? 1 : 0;
                                            step = 1;
                                            continue;
                                        case 1:
                                            // Any item that is not an entry ends cleanup with
                                            // null, whether or not entries remain in the store.
                                            if (isEntry <= 0) {
                                                returnVal = null;
                                                break finished;
                                            }
                                            entry = (MapValue) next;
                                            valueField = new BmpStringValue("value");
                                            // The key string sits in the iterator entry's value
                                            // field.
                                            $key = (BString) entry.get(valueField);
                                            step = 2;
                                            continue;
                                        case 2:
                                            state = 10;
                                            // The iterator moves on before the current key is
                                            // checked, so after a removal the scan goes on with
                                            // next already holding the following item.
                                            nextResult = $iterator.call($strand$, "next", new Object[]{$iterator, true});
                                            if (!$strand$.isYielded()) {
                                                next = TypeChecker.checkCast(nextResult, new BUnionType(new BType[]{
                                                        ballerina.lang_array._1_1_0.___init.$type$_anonType_0, BTypes.typeNull}, 1, false));
                                                step = 3;
                                                continue;
                                            }
                                            break;
                                        case 3:
                                            state = 11;
                                            // The node is looked up by key, and its value field
                                            // must hold a CacheEntry, or checkCast rejects it.
                                            node = externGet($strand$, $cache$, true, $key, true);
                                            if (!$strand$.isYielded()) {
                                                nodeValueField = new BmpStringValue("value");
                                                nodeValue = node.get(nodeValueField);
                                                $cacheEntry = (MapValue) TypeChecker.checkCast(nodeValue, ___init.$type$CacheEntry);
                                                expTimeField = new BmpStringValue("expTime");
                                                $expTime = TypeChecker.anyToInt($cacheEntry.get(expTimeField));
                                                // An expTime of -1 marks an entry with no expiry.
                                                // Step 4 then sets isExpired to 0, so such an entry
                                                // is never removed by cleanup.
                                                noExpiry = -1L;
                                                hasExpiry = $expTime != noExpiry ? 1 : 0;
                                                step = 4;
                                                continue;
                                            }
                                            break;
                                        case 4:
                                            if (hasExpiry <= 0) {
                                                isExpired = 0;
                                                step = 7;
                                                continue;
                                            }
                                            // $expiry receives the same expTime, and step 5
                                            // compares it with the clock.
                                            expiryField = new BmpStringValue("expTime");
                                            $expiry = TypeChecker.anyToInt($cacheEntry.get(expiryField));
                                            step = 5;
                                            continue;
                                        case 5:
                                            // A resume at state 13 re-enters step 5 and calls
                                            // nanoTime again, so the time compared is the one read
                                            // after the resume.
                                            state = 13;
                                            currentTime = timelib.nanoTime($strand$);
                                            if (!$strand$.isYielded()) {
                                                // An entry is expired only when its expTime lies
                                                // strictly before the current nanoTime. With expTime
                                                // 1000 and a clock of 1500 isExpired is 1, but at a
                                                // clock of exactly 1000 the entry stays.
                                                isExpired = $expiry >= currentTime ? 0 : 1;
                                                step = 6;
                                                continue;
                                            }
                                            break;
                                        case 6:
                                            step = 8;
                                            continue;
                                        case 7:
                                            step = 8;
                                            continue;
                                        case 8:
                                            // A live entry moves to step 9, whose default branch
                                            // restarts at step 0 on the item pre-fetched in step
                                            // 2.
                                            if (isExpired <= 0) {
                                                step = 9;
                                                continue;
                                            }
                                            // An expired entry leaves the scan for its removal below.
                                            break scanning;
                                        default:
                                            step = 0;
                                            continue;
                                    }
                                    // Only a yielded call inside the loop reaches this point.
                                    break suspend;
                                }
                            }
                            state = 17;
                            // The policy is told to drop the node first, given the entries map and
                            // the node found by externGet in step 3.
                            removed = $evictionPolicy$.call($strand$, "remove", new Object[]{$entries$, true, node, true});
                            if ($strand$.isYielded()) {
                                break suspend;
                            }
                            keyField = new BmpStringValue("key");
                            // The key removed from the native store is the one held in the
                            // CacheEntry, not the $key read from the key array.
                            entryKey = (BString) $cacheEntry.get(keyField);
                        }
                        state = 18;
                        // The native store then drops that key. A resume with state 18 re-issues
                        // only this removal, because entryKey was saved in the frame.
                        removeResult = externRemove($strand$, $cache$, true, entryKey, true);
                        if ($strand$.isYielded()) {
                            break suspend;
                        }
                        returnVal = null;
                    }
                    // State 20 sends the next pass of the outer loop straight to step 9 and on to
                    // the following key, so the size check and key fetch are not repeated.
                    state = 20;
                }
            }
            // A yielded call never reaches this point; it goes to the frame-saving code below.
            return returnVal;
        }
        // Save locals so the strand can resume here.
        cleanupFrame frame = new cleanupFrame();
        // Every local is written to the frame, as in evict, so whichever step resumes finds its
        // inputs.
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $entries$;
        frame._syn1 = $entries$_isolated;
        frame._3 = $evictionPolicy$;
        frame._syn2 = $evictionPolicy$_isolated;
        frame._5 = $size$;
        frame._6 = zero;
        frame._7 = isEmpty != 0;
        frame._9 = $keys$;
        frame._12 = $iterator;
        frame._15 = keysIterator;
        frame._16 = next;
        frame._20 = firstResult;
        frame._21 = isEntry != 0;
        frame._23 = $key;
        frame._25 = entry;
        frame._27 = valueField;
        frame._31 = nextResult;
        frame._32 = node;
        frame._36 = $cacheEntry;
        frame._38 = nodeValue;
        frame._40 = nodeValueField;
        frame._41 = isExpired != 0;
        frame._42 = $expTime;
        frame._44 = expTimeField;
        frame._45 = noExpiry;
        frame._46 = hasExpiry != 0;
        frame._47 = $expiry;
        frame._49 = expiryField;
        frame._50 = currentTime;
        frame._57 = removed;
        frame._59 = entryKey;
        frame._61 = keyField;
        frame._62 = removeResult;
        frame.state = state;
        // Pushing after any callee's frame keeps this method's frame above it, so the next resume
        // enters cleanup before the callee.
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Initializes the native cache store for this cache object, passing the capacity on. The long
     * capacity is narrowed to a Java int, which keeps only its low 32 bits.
     */
    public static Object externInit(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, long $capacity$, boolean $capacity$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        int $_param_jobject_var1_$ = 0;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externInitFrame frame = (externInitFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $capacity$ = frame._2;
            $capacity$_isolated = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Arguments are copied at state 0 only; a resume skips case 0 and gets them back
                // from the frame instead.
                $_param_jobject_var0_$ = $cache$;
                // For example, a capacity of 4294967297, which is 2^32 + 1, becomes 1.
                $_param_jobject_var1_$ = (int) $capacity$;
            case 1:
                state = 1;
                // A strand resumed after a blocking native call does not call again. It clears the
                // blocked flag and rethrows any panic the call left on the strand.
                if ($strand$.isBlockedOnExtern()) {
                    $strand$.blockedOnExtern = false;
                    if ($strand$.panic != null) {
                        BError panic = $strand$.panic;
                        $strand$.panic = null;
                        throw panic;
                    }
                } else {
                    Cache.externInit($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                // If the native call yielded, the switch is left and the frame is saved, so the
                // strand comes back to state 1.
                if ($strand$.isYielded()) {
                    break;
                }
            // States 2 and 3 only return the saved result.
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        // The frame keeps the already-narrowed int capacity, so a resume passes the same value on
        // without converting again.
        externInitFrame frame = new externInitFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $capacity$;
        frame._syn1 = $capacity$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Stores entry under key in the native store through Cache.externPut. It uses the same
     * blocked-resume and yield handling as externInit and returns null, with no value passed back.
     */
    public static Object externPut(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, BString $key$, boolean $key$_isolated, MapValue $entry$, boolean $entry$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        MapValue $_param_jobject_var2_$ = null;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externPutFrame frame = (externPutFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $key$ = frame._2;
            $key$_isolated = frame._syn1;
            $entry$ = frame._3;
            $entry$_isolated = frame._syn2;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_param_jobject_var2_$ = frame.$_param_jobject_var2_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
                $_param_jobject_var1_$ = $key$;
                $_param_jobject_var2_$ = $entry$;
            case 1:
                state = 1;
                if ($strand$.isBlockedOnExtern()) {
                    $strand$.blockedOnExtern = false;
                    if ($strand$.panic != null) {
                        BError panic = $strand$.panic;
                        $strand$.panic = null;
                        throw panic;
                    }
                } else {
                    Cache.externPut($_param_jobject_var0_$, $_param_jobject_var1_$, $_param_jobject_var2_$);
                }
                if ($strand$.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externPutFrame frame = new externPutFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $key$;
        frame._syn1 = $key$_isolated;
        frame._3 = $entry$;
        frame._syn2 = $entry$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_param_jobject_var2_$ = $_param_jobject_var2_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Fetches the node stored for key from the native store and checks that it is a Node before
     * returning it. On a resume after a blocking call, the result comes from $strand$.returnValue
     * instead of a new native call.
     */
    public static MapValue externGet(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, BString $key$, boolean $key$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        MapValue $_ret_jobject_var_$ = null;
        MapValue returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externGetFrame frame = (externGetFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $key$ = frame._2;
            $key$_isolated = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
                $_param_jobject_var1_$ = $key$;
            case 1:
                // The try covers the native call and both casts. ErrorValue propagates unchanged,
                // and any other Throwable, such as a ClassCastException from the MapValue cast, is
                // wrapped as an interop error.
                try {
                    state = 1;
                    if ($strand$.isBlockedOnExtern()) {
                        $strand$.blockedOnExtern = false;
                        if ($strand$.panic != null) {
                            BError panic = $strand$.panic;
                            $strand$.panic = null;
                            throw panic;
                        }
                        // The value a blocked native call left on the strand must be a MapValue,
                        // or the cast throws and the catch below wraps it.
                        $_ret_jobject_var_$ = (MapValue) $strand$.returnValue;
                    } else {
                        $_ret_jobject_var_$ = Cache.externGet($_param_jobject_var0_$, $_param_jobject_var1_$);
                    }
                    if ($strand$.isYielded()) {
                        break;
                    }
                    // checkCast rejects any value that is not a Node, so callers can read its
                    // value field directly.
                    returnVal = (MapValue) TypeChecker.checkCast($_ret_jobject_var_$, ___init.$type$Node);
                }
                catch (ErrorValue cause) {
                    throw cause;
                }
                catch (Throwable cause) {
                    throw BallerinaErrors.createInteropError(cause);
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externGetFrame frame = new externGetFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $key$;
        frame._syn1 = $key$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Deletes key from the native store through Cache.externRemove and returns null. Both evict
     * and cleanup pass it a key read from a CacheEntry, and on resume they re-call it so it can
     * pop its own frame.
     */
    public static Object externRemove(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, BString $key$, boolean $key$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externRemoveFrame frame = (externRemoveFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $key$ = frame._2;
            $key$_isolated = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
                $_param_jobject_var1_$ = $key$;
            case 1:
                state = 1;
                if ($strand$.isBlockedOnExtern()) {
                    $strand$.blockedOnExtern = false;
                    if ($strand$.panic != null) {
                        BError panic = $strand$.panic;
                        $strand$.panic = null;
                        throw panic;
                    }
                } else {
                    Cache.externRemove($_param_jobject_var0_$, $_param_jobject_var1_$);
                }
                if ($strand$.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externRemoveFrame frame = new externRemoveFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $key$;
        frame._syn1 = $key$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Empties the native store for this cache in one Cache.externRemoveAll call, using the same
     * state 0 and 1 steps as the other wrappers.
     */
    public static Object externRemoveAll(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externRemoveAllFrame frame = (externRemoveAllFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
            case 1:
                state = 1;
                if ($strand$.isBlockedOnExtern()) {
                    $strand$.blockedOnExtern = false;
                    if ($strand$.panic != null) {
                        BError panic = $strand$.panic;
                        $strand$.panic = null;
                        throw panic;
                    }
                } else {
                    Cache.externRemoveAll($_param_jobject_var0_$);
                }
                if ($strand$.isYielded()) {
                    break;
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externRemoveAllFrame frame = new externRemoveAllFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Asks the native store whether key is present. The Java boolean is returned as is; on a
     * resume after a blocking call, anyToJBoolean rebuilds it from $strand$.returnValue.
     */
    public static boolean externHasKey(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated, BString $key$, boolean $key$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        BString $_param_jobject_var1_$ = null;
        boolean $_ret_jobject_var_$ = false;
        // A yielding call returns false. This value carries no answer, so callers must check
        // isYielded before trusting it.
        boolean returnVal = false;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externHasKeyFrame frame = (externHasKeyFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $key$ = frame._2;
            $key$_isolated = frame._syn1;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_param_jobject_var1_$ = frame.$_param_jobject_var1_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
                $_param_jobject_var1_$ = $key$;
            case 1:
                try {
                    state = 1;
                    if ($strand$.isBlockedOnExtern()) {
                        $strand$.blockedOnExtern = false;
                        if ($strand$.panic != null) {
                            BError panic = $strand$.panic;
                            $strand$.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var_$ = TypeChecker.anyToJBoolean($strand$.returnValue);
                    } else {
                        $_ret_jobject_var_$ = Cache.externHasKey($_param_jobject_var0_$, $_param_jobject_var1_$);
                    }
                    if ($strand$.isYielded()) {
                        break;
                    }
                    returnVal = $_ret_jobject_var_$;
                }
                catch (ErrorValue cause) {
                    throw cause;
                }
                catch (Throwable cause) {
                    throw BallerinaErrors.createInteropError(cause);
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externHasKeyFrame frame = new externHasKeyFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame._2 = $key$;
        frame._syn1 = $key$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_param_jobject_var1_$ = $_param_jobject_var1_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Returns the native store's keys as an array checked against a string-array type. cleanup
     * iterates this array.
     */
    public static ArrayValue externKeys(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        ArrayValueImpl $_ret_jobject_var_$ = null;
        ArrayValue returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externKeysFrame frame = (externKeysFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
            case 1:
                try {
                    state = 1;
                    if ($strand$.isBlockedOnExtern()) {
                        $strand$.blockedOnExtern = false;
                        if ($strand$.panic != null) {
                            BError panic = $strand$.panic;
                            $strand$.panic = null;
                            throw panic;
                        }
                        // The resumed value must be an ArrayValueImpl, or the cast throws and the
                        // catch below wraps it.
                        $_ret_jobject_var_$ = (ArrayValueImpl) $strand$.returnValue;
                    } else {
                        $_ret_jobject_var_$ = Cache.externKeys($_param_jobject_var0_$);
                    }
                    if ($strand$.isYielded()) {
                        break;
                    }
                    // The result is checked against an array-of-string type before it is returned,
                    // so cleanup can cast each element to BString.
                    returnVal = (ArrayValue) TypeChecker.checkCast($_ret_jobject_var_$,
                            new BArrayType(BTypes.typeString, -1, false));
                }
                catch (ErrorValue cause) {
                    throw cause;
                }
                catch (Throwable cause) {
                    throw BallerinaErrors.createInteropError(cause);
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externKeysFrame frame = new externKeysFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Returns the number of entries in the native store. cleanup compares this count with 0 to
     * skip the scan on an empty store.
     */
    public static long externSize(Strand $strand$, ObjectValue $cache$, boolean $cache$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ObjectValue $_param_jobject_var0_$ = null;
        // The native size is a Java int that is widened to long on return, so the result never
        // exceeds 2147483647.
        int $_ret_jobject_var_$ = 0;
        long returnVal = 0;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            externSizeFrame frame = (externSizeFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $cache$ = frame._1;
            $cache$_isolated = frame._syn0;
            $_param_jobject_var0_$ = frame.$_param_jobject_var0_$;
            $_ret_jobject_var_$ = frame.$_ret_jobject_var_$;
            state = frame.state;
        }
        switch (state) {
            case 0:
                $_param_jobject_var0_$ = $cache$;
            case 1:
                try {
                    state = 1;
                    if ($strand$.isBlockedOnExtern()) {
                        $strand$.blockedOnExtern = false;
                        if ($strand$.panic != null) {
                            BError panic = $strand$.panic;
                            $strand$.panic = null;
                            throw panic;
                        }
                        // anyToJInt converts whatever value a blocked native call left in
                        // returnValue into the int result.
                        $_ret_jobject_var_$ = TypeChecker.anyToJInt($strand$.returnValue);
                    } else {
                        $_ret_jobject_var_$ = Cache.externSize($_param_jobject_var0_$);
                    }
                    if ($strand$.isYielded()) {
                        break;
                    }
                    returnVal = $_ret_jobject_var_$;
                }
                catch (ErrorValue cause) {
                    throw cause;
                }
                catch (Throwable cause) {
                    throw BallerinaErrors.createInteropError(cause);
                }
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        externSizeFrame frame = new externSizeFrame();
        frame._0 = returnVal;
        frame._1 = $cache$;
        frame._syn0 = $cache$_isolated;
        frame.$_param_jobject_var0_$ = $_param_jobject_var0_$;
        frame.$_ret_jobject_var_$ = $_ret_jobject_var_$;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        // This returns 0 when the call yielded. cleanup tests isYielded before it compares the
        // size.
        return returnVal;
    }

}
