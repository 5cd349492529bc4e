/*
 * Record value with two untyped fields, head and tail, kept in Java fields rather than the parent
 * map. Every map operation switches on the key's string, serves these two names from the fields
 * and hands every other name to MapValueImpl. Its init sets no defaults, so both fields read as
 * null until supplied, and neither can be removed.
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
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

public class $value$LinkedList<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Stores any value as given, with no conversion; it is null until set.
     */
    Object head;

    /**
     * Like head, it accepts any value unchanged and starts as null.
     */
    Object tail;

    /** init function of the record. It gets invoked during
     * cache:LinkedList instantiation.
     *
     */
    public static Object LinkedList__init_(Strand $strand, MapValue $self) {
        // stop if the strand has been cancelled
        if ($strand.cancel) {
            // Cancellation is checked before any frame is touched.
            throw BallerinaErrors.createCancelledFutureError();
        }
        // default state and results holder
        Object result = null;
        int state = 0;
        // resume the state if this function was yielded earlier
        if ($strand.resumeIndex > 0) {
            // A saved frame is popped only when resumeIndex is positive; its state decides which
            // case runs.
            LinkedList__init_Frame frame = (LinkedList__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        // execute the function
        switch (state) {
            // A fresh run leaves result null and breaks out in case 1, returning null with no
            // frame pushed and no field set.
            case 0:
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            // Only a restored state outside 0 to 3 lands here; the frame is saved again with that
            // state.
            default:
                // unknown state: save the function state so it can be resumed
                LinkedList__init_Frame $frame = new LinkedList__init_Frame();
                $frame._1 = result;
                $frame.$__self = $self;
                $frame.state = state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
        return result;
    }

    /**
     * Returns the fields for head and tail and defers other names to the parent map; a non-BString
     * key fails the cast.
     */
    @Override
    public V get(Object key) {
        switch (((BString) key).getValue()) {
                case "head":
                    return (V) head;
                case "tail":
                    return (V) tail;
        }

        return super.get(key);
    }

    /**
     * Both fields take the value unconverted and return the old one; because these keys stop here,
     * they never reach the parent map.
     */
    @Override
    protected V putValue(K key, V value) {
        switch (((BString) key).getValue()) {
                case "head":
                    Object oldVal0 = this.head;
                    this.head = value;
                    return (V) oldVal0;
                case "tail":
                    Object oldVal1 = this.tail;
                    this.tail = value;
                    return (V) oldVal1;
        }

        return super.putValue(key, value);
    }

    /**
     * Builds a new set, head then tail then the parent's entries; its entries are copies that do
     * not write back.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> resultSet = new LinkedHashSet<>();
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("head"), (V) this.head));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("tail"), (V) this.tail));
        resultSet.addAll(super.entrySet());
        return resultSet;
    }

    /**
     * Head and tail always count as present, even when null.
     */
    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
                case "head":
                    return true;
                case "tail":
                    return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values.add((V) head);
        values.add((V) tail);
        values.addAll(super.values());
        return values;
    }

    /**
     * Adds the two fixed fields to the parent's count; one extra key gives 3.
     */
    @Override
    public int size() {
        int size = super.size();
        size += 2;
        return size;
    }

    /**
     * Always throws, since head and tail cannot be removed.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check comes first; head and tail then throw, and any other key is removed from
     * the parent map.
     */
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();

        switch (fieldName) {
                case "head":
                    throw new UnsupportedOperationException();
                case "tail":
                    throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * Keys are returned in entrySet order inside a BString[], so a parent key of another type
     * makes storing it throw.
     */
    public K[] getKeys() {
        LinkedHashSet<K> resultSet = new LinkedHashSet<>();
        resultSet.add((K) StringUtils.fromString("head"));
        resultSet.add((K) StringUtils.fromString("tail"));
        resultSet.addAll(super.keySet());
        return resultSet.toArray((K[]) new BString[resultSet.size()]);
    }

    /**
     * Declared in this package so that $typedesc$LinkedList can call it; it only delegates.
     */
    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $value$LinkedList(TypedescValue type) {
        super(type);
    }

    public $value$LinkedList(BType type) {
        super(type);
    }

    /**
     * Runs the init function and ignores its result, which is null on a fresh run.
     */
    public static void $init(Strand $strand, MapValue $self) {
        LinkedList__init_($strand, $self);
    }

}
