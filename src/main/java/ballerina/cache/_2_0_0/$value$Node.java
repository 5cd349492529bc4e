/*
 * Holds one cache node as a record map whose value, prev and next keys live in Java fields, while
 * any other key falls to the parent map. Each map operation checks those three names first. get
 * and putValue read and write the fields, containsKey, size, entrySet, values and getKeys always
 * include them, and remove refuses to drop them. The linked-list functions link nodes together by
 * reading and writing prev and next through this map interface.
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
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Record value of one linked-list node: the stored value and its neighbours, held in Java fields; extra keys
 * go to the parent map.
 */
public class $value$Node<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    Object value;

    /**
     * The neighbour toward the head, or null when this node is the head or is unlinked.
     */
    Object prev;

    /**
     * The neighbour toward the tail, or null when this node is the tail or is unlinked.
     */
    Object next;

    /** init function of the record. It sets the defaults prev = () and next = () during
     * cache:Node instantiation.
     *
     */
    public static Object Node__init_(Strand $strand, MapValue $self) {
        // stop if the strand has been cancelled
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // default state and results holder
        Object result = null;
        int state = 0;
        // resume the state if this function was yielded earlier
        if ($strand.resumeIndex > 0) {
            Node__init_Frame frame = (Node__init_Frame) $strand.frames[--$strand.resumeIndex];
            result = frame._1;
            $self = frame.$__self;
            state = frame.state;
        }
        // execute the function
        switch (state) {
            // Both defaults are nil; cases fall through to return null.
            case 0:
                // Seeding both with nil leaves a fresh node unlinked, which addFirst relies on
                // because it never writes a node's prev.
                $self.populateInitialValue(new BmpStringValue("prev"), null);
                $self.populateInitialValue(new BmpStringValue("next"), null);
                result = null;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            default:
                // unknown state: save the function state so it can be resumed
                Node__init_Frame $frame = new Node__init_Frame();
                $frame._1 = result;
                $frame.$__self = $self;
                $frame.state = state;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return result;
        }
        return result;
    }

    @Override
    public V get(Object key) {
        // Keys must be BString, and any other key type fails the cast. A field key returns the
        // field even when it holds null.
        switch (((BString) key).getValue()) {
                case "value":
                    return (V) value;
                case "prev":
                    return (V) prev;
                case "next":
                    return (V) next;
        }

        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous field value, as Map.put does. The parent map is not written for
        // field keys, so a field name never appears there.
        switch (((BString) key).getValue()) {
                case "value":
                    Object oldVal0 = this.value;
                    this.value = value;
                    return (V) oldVal0;
                case "prev":
                    Object oldVal1 = this.prev;
                    this.prev = value;
                    return (V) oldVal1;
                case "next":
                    Object oldVal2 = this.next;
                    this.next = value;
                    return (V) oldVal2;
        }

        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> resultSet = new LinkedHashSet<>();
        // The LinkedHashSet keeps insertion order, so value, prev and next always come first,
        // followed by the parent's entries. The entries are copies, so changing them does not
        // write back to the node.
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("value"), (V) this.value));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("prev"), (V) this.prev));
        resultSet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("next"), (V) this.next));
        resultSet.addAll(super.entrySet());
        return resultSet;
    }

    @Override
    public boolean containsKey(Object key) {
        switch (((BString) key).getValue()) {
                case "value":
                    return true;
                case "prev":
                    return true;
                case "next":
                    return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        // Null fields are added too, so the collection always has at least three elements.
        values.add((V) value);
        values.add((V) prev);
        values.add((V) next);
        values.addAll(super.values());
        return values;
    }

    @Override
    public int size() {
        // Example: a node with two extra keys in the parent map reports 5.
        int size = super.size();
        // value, prev and next are always counted, even when they hold null.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs first, before any field name is tested.
        super.validateFreezeStatus();

        // The three fields can be set to another value but cannot be removed.
        switch (fieldName) {
                case "value":
                    throw new UnsupportedOperationException();
                case "prev":
                    throw new UnsupportedOperationException();
                case "next":
                    throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> resultSet = new LinkedHashSet<>();
        resultSet.add((K) StringUtils.fromString("value"));
        resultSet.add((K) StringUtils.fromString("prev"));
        resultSet.add((K) StringUtils.fromString("next"));
        resultSet.addAll(super.keySet());
        // The array is typed BString, matching the keys added above.
        return resultSet.toArray((K[]) new BString[resultSet.size()]);
    }

    protected void populateInitialValues(MappingInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass their type to the parent.
     */
    public $value$Node(TypedescValue type) {
        super(type);
    }

    public $value$Node(BType type) {
        super(type);
    }

    /**
     * Runs the record init and drops its nil result.
     */
    public static void $init(Strand $strand, MapValue $self) {
        Node__init_($strand, $self);
    }

}
