/*
 * Record value for the cache configuration that keeps its five known fields in Java fields instead
 * of the parent map. Every map operation first switches on the key's string and falls back to
 * MapValueImpl for any other name. CacheConfig__init_ fills the defaults (capacity 100, a new
 * $value$LruEvictionPolicy, factor 0.25, max age -1) and can yield while the policy's init runs,
 * saving its place in a frame on the strand. cleanupIntervalInSeconds is the one optional field,
 * tracked by a presence flag that the map methods read and that putValue and remove set.
 */
package ballerina.cache._2_0_0;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$CacheConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Backs the capacity key; init supplies 100, and putValue converts assigned values with
     * TypeChecker.anyToInt.
     */
    long capacity;

    /**
     * Holds the eviction policy object; putValue stores it with a plain cast, so a value that is
     * not an ObjectValue fails there.
     */
    ObjectValue evictionPolicy;

    /**
     * Kept as a double; init supplies 0.25, and putValue converts with TypeChecker.anyToFloat.
     */
    double evictionFactor;

    /**
     * Init supplies -1 for this key; like the other integer fields, it is converted by
     * TypeChecker.anyToInt on put.
     */
    long defaultMaxAgeInSeconds;

    /**
     * Optional field with no init default. Its value counts only while the flag below is true, and
     * the number stays in place after remove clears that flag.
     */
    long cleanupIntervalInSeconds;

    /**
     * False from construction until the first put of the optional field; putValue sets it and
     * remove clears it.
     */
    boolean cleanupIntervalInSeconds$isPresent;

    /** init function of the record. It sets the default field values during
     * cache:CacheConfig instantiation and can be resumed if the strand yields.
     *
     */
    public static Object CacheConfig__init_(Strand $strand, MapValue $self) {
        // stop if the strand has been cancelled
        if ($strand.cancel) {
            // A cancelled strand aborts before any field is written or any saved frame is read.
            throw BallerinaErrors.createCancelledFutureError();
        }
        // default state and results holder
        Object result = null;
        // State 0 means run from the top; a restored frame may replace it with a later state.
        int state = 0;
        // variable declarations
        ObjectValue policy = null;
        // The policy and its init result are locals so they can be saved into and restored from
        // the frame across a yield.
        Object policyInitResult = null;
        // resume the state if this function was yielded earlier
        if ($strand.resumeIndex > 0) {
            // A positive resumeIndex means saved frames exist. This pops the top one by
            // decrementing first, which pairs with the post-increment push at the end, so the most
            // recently saved frame is restored first.
            CacheConfig__init_Frame frame = (CacheConfig__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            policy = frame._6;
            policyInitResult = frame._9;
            state = frame.state;
        }
        // execute the function
        switch (state) {
            // Cases fall through without break, so after the capacity default and the policy
            // construction, control continues straight into case 1.
            case 0:
                // default capacity and a new eviction policy object
                $self.populateInitialValue(new BmpStringValue("capacity"), 100L);
                policy = new $value$LruEvictionPolicy((BObjectType) ___init.$type$LruEvictionPolicy);
            case 1:
                // Recording state 1 before the call means a yield inside the policy's init is
                // saved with state 1. On resume the switch jumps here, skips the capacity default
                // and the construction of a second policy, and makes the init call again.
                state = 1;
                // the policy's init may yield the strand
                policyInitResult = policy.call($strand, "$init$", new Object[0]);
                // After a yield the remaining defaults must not run yet; break leaves the switch
                // so the frame can be saved.
                if ($strand.isYielded()) {
                    break;
                }
                // The policy is stored only after its init call returned without the strand
                // yielding.
                $self.populateInitialValue(new BmpStringValue("evictionPolicy"), policy);
                $self.populateInitialValue(new BmpStringValue("evictionFactor"), 0.25);
                $self.populateInitialValue(new BmpStringValue("defaultMaxAgeInSeconds"), -1L);
                // cleanupIntervalInSeconds gets no default, so after init it is absent until a
                // value is supplied.
                result = null;
            // Case 1 falls through to here and returns null; cases 2 to 4 only return the held
            // result.
            case 2:
                return result;
            case 3:
                return result;
            case 4:
                return result;
            default:
                break;
        }
        // save the function state so it can be resumed
        CacheConfig__init_Frame $frame = new CacheConfig__init_Frame();
        // The saved frame captures the result, the record, the policy whose init has not yet
        // finished, and the current state.
        $frame._1 = result;
        $frame.$__self = $self;
        $frame._6 = policy;
        $frame._9 = policyInitResult;
        $frame.state = state;
        $strand.frames[$strand.resumeIndex++] = $frame;
        return result;
    }

    /**
     * Known names are answered from the Java fields, with primitives boxed; the optional field
     * yields null while absent, and any other name goes to the parent map. The key must be a
     * BString or the cast throws, and a null key fails on getValue.
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
                case "evictionFactor":
                    return (V) (Double) evictionFactor;
                case "evictionPolicy":
                    return (V) evictionPolicy;
                case "cleanupIntervalInSeconds":
                    if (cleanupIntervalInSeconds$isPresent) {
                        return (V) (Long) cleanupIntervalInSeconds;
                    }
                    return null;
                case "capacity":
                    return (V) (Long) capacity;
                case "defaultMaxAgeInSeconds":
                    return (V) (Long) defaultMaxAgeInSeconds;
        }

        return super.get(key);
    }

    /**
     * Returns the previous field value, boxed. Numeric fields pass through TypeChecker
     * conversions, and setting the optional field also marks it present. Known keys return here
     * without calling super, so they never enter the parent map, which is why size adds them
     * separately.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
                case "evictionFactor":
                    Double oldVal0 = this.evictionFactor;
                    this.evictionFactor = TypeChecker.anyToFloat(value);
                    return (V) oldVal0;
                case "evictionPolicy":
                    ObjectValue oldVal1 = this.evictionPolicy;
                    this.evictionPolicy = (ObjectValue) value;
                    return (V) oldVal1;
                case "cleanupIntervalInSeconds":
                    Long oldVal2 = this.cleanupIntervalInSeconds;
                    this.cleanupIntervalInSeconds = TypeChecker.anyToInt(value);
                    this.cleanupIntervalInSeconds$isPresent = true;
                    return (V) oldVal2;
                case "capacity":
                    Long oldVal3 = this.capacity;
                    this.capacity = TypeChecker.anyToInt(value);
                    return (V) oldVal3;
                case "defaultMaxAgeInSeconds":
                    Long oldVal4 = this.defaultMaxAgeInSeconds;
                    this.defaultMaxAgeInSeconds = TypeChecker.anyToInt(value);
                    return (V) oldVal4;
        }

        return super.putValue(key, value);
    }

    /**
     * Builds a new insertion-ordered set on each call: the four fixed fields, the optional field
     * only when present, then the parent map's entries. The entries are detached copies, so
     * setting a value on one does not change this record.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> resultSet = new LinkedHashSet<>();
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("capacity"), (V) (Long) this.capacity));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("evictionPolicy"), (V) this.evictionPolicy));
        resultSet.add(
                new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("evictionFactor"), (V) (Double) this.evictionFactor));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("defaultMaxAgeInSeconds"),
                (V) (Long) this.defaultMaxAgeInSeconds));
        if (this.cleanupIntervalInSeconds$isPresent) {
            resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("cleanupIntervalInSeconds"),
                    (V) (Long) this.cleanupIntervalInSeconds));
        }
        resultSet.addAll(super.entrySet());
        return resultSet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
                case "evictionFactor":
                    return true;
                case "evictionPolicy":
                    return true;
                case "cleanupIntervalInSeconds":
                    return this.cleanupIntervalInSeconds$isPresent;
                case "capacity":
                    return true;
                case "defaultMaxAgeInSeconds":
                    return true;
        }
        return super.containsKey(key);
    }

    /**
     * Uses the same order as entrySet, collected into a fresh list.
     */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) (Long) capacity);
        values.add((V) evictionPolicy);
        values.add((V) (Double) evictionFactor);
        values.add((V) (Long) defaultMaxAgeInSeconds);
        if (cleanupIntervalInSeconds$isPresent) {
            values.add((V) (Long) cleanupIntervalInSeconds);
        }
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds four fixed fields, plus one when the optional field is present, to the parent map's
     * count. For example, with no extra keys and the optional field set, 0 + 1 + 4 gives 5.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.cleanupIntervalInSeconds$isPresent) {
            size += 1;
        }
        size += 4;
        return size;
    }

    /**
     * Always throws, because the fixed fields can only be replaced and never removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before any field is touched. Fixed fields throw; the optional field
     * only has its flag cleared and returns the number it still holds, so a later get returns
     * null.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();

        switch (fieldName) {
                case "evictionFactor":
                    throw new UnsupportedOperationException();
                case "evictionPolicy":
                    throw new UnsupportedOperationException();
                case "cleanupIntervalInSeconds":
                    cleanupIntervalInSeconds$isPresent = false;
                    return (V) (Long) cleanupIntervalInSeconds;
                case "capacity":
                    throw new UnsupportedOperationException();
                case "defaultMaxAgeInSeconds":
                    throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Key order matches entrySet. The array is created as BString[], so every key, including those
     * from the parent map, must be a BString or storing it throws.
     */
    public K[] getKeys() {
        LinkedHashSet<K> resultSet = new LinkedHashSet<>();
        resultSet.add((K) StringUtils.fromString("capacity"));
        resultSet.add((K) StringUtils.fromString("evictionPolicy"));
        resultSet.add((K) StringUtils.fromString("evictionFactor"));
        resultSet.add((K) StringUtils.fromString("defaultMaxAgeInSeconds"));
        if (this.cleanupIntervalInSeconds$isPresent) {
            resultSet.add((K) StringUtils.fromString("cleanupIntervalInSeconds"));
        }
        resultSet.addAll(super.keySet());
        return resultSet.toArray((K[]) new BString[resultSet.size()]);
    }

    /**
     * Declared in this package so that $typedesc$CacheConfig can call it after init; it only
     * delegates to the parent.
     */
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Used by $typedesc$CacheConfig.instantiate; this constructor itself does not call
     * CacheConfig__init_, so the defaults come only from the init call that follows.
     */
    public $value$CacheConfig(TypedescValue type) {
        super(type);
    }

    public $value$CacheConfig(BType type) {
        super(type);
    }

    /**
     * Runs the init function and discards its return value; a yield is visible only through the
     * strand.
     */
    public static void $init(Strand $strand, MapValue $self) {
        CacheConfig__init_($strand, $self);
    }

}
