/*
 * Record value for a cache entry holding a BString key, any data value and a long expTime in three
 * Java fields. Map operations switch on the key's string, serve these three names from the fields
 * and pass every other name to MapValueImpl. Its init function sets no defaults, so until values
 * are supplied, key and data read as null and expTime as 0. None of the three fields can be
 * removed.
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
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$CacheEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stored with a plain cast in putValue, so a non-BString value fails there.
     */
    BString key;

    /**
     * Holds whatever value is put, without conversion.
     */
    Object data;

    /**
     * Converted through TypeChecker.anyToInt on put; it reads as 0 until set.
     */
    long expTime;

    /** init function of the record. It gets invoked during
     * cache:CacheEntry instantiation.
     *
     */
    public static Object CacheEntry__init_(Strand $strand, MapValue $self) {
        // stop if the strand has been cancelled
        if ($strand.cancel) {
            // A cancelled strand aborts before any saved frame is read.
            throw BallerinaErrors.createCancelledFutureError();
        }
        // default state and results holder
        Object result = null;
        int state = 0;
        // resume the state if this function was yielded earlier
        if ($strand.resumeIndex > 0) {
            // Pops the top saved frame when one exists; a restored state is the only way to start
            // anywhere but case 0.
            CacheEntry__init_Frame frame = (CacheEntry__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        // execute the function
        switch (state) {
            // A fresh run sets result to null, falls into case 1 and breaks, so the call returns
            // null without pushing a frame or giving any field a value.
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Reached only for a state outside 0 to 3, which can come only from a restored frame;
            // the frame is pushed back with that same state.
            default:
                // unknown state: save the function state so it can be resumed
                CacheEntry__init_Frame $frame = new CacheEntry__init_Frame();
                $frame._1 = result;
                $frame.$__self = $self;
                $frame.state = state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
        return result;
    }

    /**
     * Serves the three fields, with expTime boxed; other names go to the parent map. The key must
     * be a BString for the cast to succeed.
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
                case "expTime":
                    return (V) (Long) expTime;
                case "key":
                    return (V) this.key;
                case "data":
                    return (V) data;
        }

        return super.get(key);
    }

    /**
     * Returns the previous value. Known keys stop here and never reach the parent map, which the
     * fixed count in size relies on.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
                case "expTime":
                    Long oldVal0 = this.expTime;
                    this.expTime = TypeChecker.anyToInt(value);
                    return (V) oldVal0;
                case "key":
                    BString oldVal1 = this.key;
                    this.key = (BString) value;
                    return (V) oldVal1;
                case "data":
                    Object oldVal2 = this.data;
                    this.data = value;
                    return (V) oldVal2;
        }

        return super.putValue(key, value);
    }

    /**
     * Builds a fresh ordered set of key, data and expTime followed by the parent's entries;
     * changing an entry does not write back to the fields.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> resultSet = new LinkedHashSet<>();
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("key"), (V) this.key));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("data"), (V) this.data));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("expTime"), (V) (Long) this.expTime));
        resultSet.addAll(super.entrySet());
        return resultSet;
    }

    /**
     * All three fields always count as present, even while key or data is null.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
                case "expTime":
                    return true;
                case "key":
                    return true;
                case "data":
                    return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) key);
        values.add((V) data);
        values.add((V) (Long) expTime);
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds three fixed fields to the parent's count, so an entry with two extra keys reports 5.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    /**
     * Always throws, because none of the fields may be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Freeze status is checked first; removing any of the three fields then throws, and other keys
     * go to the parent map.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();

        switch (fieldName) {
                case "expTime":
                    throw new UnsupportedOperationException();
                case "key":
                    throw new UnsupportedOperationException();
                case "data":
                    throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Same order as entrySet; because the keys are stored into a BString[], every parent key must
     * be a BString.
     */
    public K[] getKeys() {
        LinkedHashSet<K> resultSet = new LinkedHashSet<>();
        resultSet.add((K) StringUtils.fromString("key"));
        resultSet.add((K) StringUtils.fromString("data"));
        resultSet.add((K) StringUtils.fromString("expTime"));
        resultSet.addAll(super.keySet());
        return resultSet.toArray((K[]) new BString[resultSet.size()]);
    }

    /**
     * Declared in this package so that $typedesc$CacheEntry can call it; it only delegates.
     */
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$CacheEntry(TypedescValue type) {
        super(type);
    }

    public $value$CacheEntry(BType type) {
        super(type);
    }

    /**
     * Runs the init function, which on a fresh run only leaves its result null.
     */
    public static void $init(Strand $strand, MapValue $self) {
        CacheEntry__init_($strand, $self);
    }

}
