/*
 * Implements the cache's least-recently-used policy as an object value whose methods each delegate
 * to the linked_list functions, passing on the list map and the node maps they receive. get and
 * replace chain two calls, remove then addFirst, while put, remove, clear and evict each make one
 * call. Every method is a resumable state machine: on entry it pops its own frame from the strand
 * when resumeIndex is positive and continues from the saved state. If a callee yields, the method
 * pushes a new frame holding its arguments, call results and state. Callers reach the methods by
 * name through call, which unpacks positional arguments.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Least-recently-used eviction policy over the cache's linked list: the head is the node used last and the
 * tail the one used longest ago, so evict takes the tail. It declares no fields, so get and set reject every
 * name.
 */
public class $value$LruEvictionPolicy extends AbstractObjectValue implements ObjectValue {

    /**
     * Makes no calls, so it cannot yield. A fresh call has state 0, sets result to nil and returns
     * it. A restored frame with state 1 to 3 returns the saved result. Any other state is pushed
     * back onto the strand frames unchanged and returned, which restores resumeIndex to its value
     * before the pop.
     */
    public Object $init$(Strand strand) {
        // The cancel check comes before any frame is popped, so a cancelled strand throws even
        // when it is resuming.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_$init$Frame frame = (LruEvictionPolicy_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default: {
                LruEvictionPolicy_$init$Frame frame = new LruEvictionPolicy_$init$Frame();
                frame._1 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    /**
     * Marks the node as the most recently used: it is moved to the front of the list.
     */
    public Object get(Strand strand, MapValue list, boolean isSetList0, MapValue node, boolean isSetNode1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object removeResult = null;
        Object addResult = null;
        Object result = null;
        int state = 0;
        // A positive resumeIndex means a frame was left by a yield. Popping it restores the
        // arguments, both call results and the state, so the switch skips the steps already done.
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_getFrame frame = (LruEvictionPolicy_getFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            isSetList0 = frame._syn0;
            node = frame._3;
            isSetNode1 = frame._syn1;
            removeResult = frame._6;
            addResult = frame._9;
            state = frame.state;
        }
        // The state is recorded before each call, so a yield inside it resumes at that call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The node is unlinked first because addFirst never touches the node's old
                // neighbours or its prev. Example: in list A, B, C with tail C, get(C) removes C,
                // giving A, B with tail B; addFirst then gives C, A, B.
                removeResult = linked_list.remove(strand, list, true, node, true);
                // remove pushes its own frame before this method pushes one above it. On resume
                // this frame is popped first, and the repeated remove call then pops the frame
                // beneath.
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                addResult = linked_list.addFirst(strand, list, true, node, true);
                if (strand.isYielded()) {
                    break;
                }
                // The method's value is nil; removeResult and addResult are kept only so that a
                // saved frame carries them.
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        // Reached only through a break: either a callee yielded, or a restored frame had a state
        // outside 0 to 3.
        LruEvictionPolicy_getFrame frame = new LruEvictionPolicy_getFrame();
        frame._1 = result;
        frame._2 = list;
        frame._syn0 = isSetList0;
        frame._3 = node;
        frame._syn1 = isSetNode1;
        frame._6 = removeResult;
        frame._9 = addResult;
        frame.state = state;
        // Incrementing after the store mirrors the pre-decrement on restore, so this frame sits on
        // top of any frame the yielding callee pushed.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * A new node is the most recently used one, so it goes to the front of the list.
     */
    public Object put(Strand strand, MapValue list, boolean isSetList0, MapValue node, boolean isSetNode1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object addResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_putFrame frame = (LruEvictionPolicy_putFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            isSetList0 = frame._syn0;
            node = frame._3;
            isSetNode1 = frame._syn1;
            addResult = frame._6;
            state = frame.state;
        }
        // The state is recorded before each call, so a yield inside it resumes at that call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // addFirst writes the node's next only when the list is non-empty and never writes
                // its prev, so the node must arrive unlinked. A node built through its record init
                // starts with nil prev and next.
                addResult = linked_list.addFirst(strand, list, true, node, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        LruEvictionPolicy_putFrame frame = new LruEvictionPolicy_putFrame();
        frame._1 = result;
        frame._2 = list;
        frame._syn0 = isSetList0;
        frame._3 = node;
        frame._syn1 = isSetNode1;
        frame._6 = addResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Takes the node out of the list.
     */
    public Object remove(Strand strand, MapValue list, boolean isSetList0, MapValue node, boolean isSetNode1) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object removeResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_removeFrame frame = (LruEvictionPolicy_removeFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            isSetList0 = frame._syn0;
            node = frame._3;
            isSetNode1 = frame._syn1;
            removeResult = frame._6;
            state = frame.state;
        }
        // The state is recorded before each call, so a yield inside it resumes at that call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Afterwards the node's prev and next are nil, which is the unlinked shape
                // addFirst expects. Example: removing the only node leaves both head and tail nil.
                removeResult = linked_list.remove(strand, list, true, node, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        LruEvictionPolicy_removeFrame frame = new LruEvictionPolicy_removeFrame();
        frame._1 = result;
        frame._2 = list;
        frame._syn0 = isSetList0;
        frame._3 = node;
        frame._syn1 = isSetNode1;
        frame._6 = removeResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The old node of a key leaves the list and the new one goes to its front.
     */
    public Object replace(Strand strand, MapValue list, boolean isSetList0, MapValue newNode, boolean isSetNewNode1, MapValue oldNode, boolean isSetOldNode2) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object removeResult = null;
        Object addResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_replaceFrame frame = (LruEvictionPolicy_replaceFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            isSetList0 = frame._syn0;
            newNode = frame._3;
            isSetNewNode1 = frame._syn1;
            oldNode = frame._4;
            isSetOldNode2 = frame._syn2;
            removeResult = frame._7;
            addResult = frame._10;
            state = frame.state;
        }
        // The state is recorded before each call, so a yield inside it resumes at that call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // Removing oldNode before adding newNode matters when both are the same map.
                // remove then addFirst leaves it at the front, while the reverse order would link
                // it at the front and then unlink it. Example: list A, B with B passed as both
                // arguments gives B, A.
                removeResult = linked_list.remove(strand, list, true, oldNode, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                addResult = linked_list.addFirst(strand, list, true, newNode, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 3:
                return result;
            default:
                break;
        }
        LruEvictionPolicy_replaceFrame frame = new LruEvictionPolicy_replaceFrame();
        frame._1 = result;
        frame._2 = list;
        frame._syn0 = isSetList0;
        frame._3 = newNode;
        frame._syn1 = isSetNewNode1;
        frame._4 = oldNode;
        frame._syn2 = isSetOldNode2;
        frame._7 = removeResult;
        frame._10 = addResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Empties the list.
     */
    public Object clear(Strand strand, MapValue list, boolean isSetList0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object clearResult = null;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_clearFrame frame = (LruEvictionPolicy_clearFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            isSetList0 = frame._syn0;
            clearResult = frame._4;
            state = frame.state;
        }
        // The state is recorded before each call, so a yield inside it resumes at that call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // linked_list.clear resets only head and tail; the nodes keep their prev and next
                // links.
                clearResult = linked_list.clear(strand, list, true);
                if (strand.isYielded()) {
                    break;
                }
                result = null;
            case 2:
                return result;
            default:
                break;
        }
        LruEvictionPolicy_clearFrame frame = new LruEvictionPolicy_clearFrame();
        frame._1 = result;
        frame._2 = list;
        frame._syn0 = isSetList0;
        frame._4 = clearResult;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * Removes and returns the least recently used node, the tail, or returns nil when the list is empty.
     */
    public Object evict(Strand strand, MapValue list, boolean isSetList0) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            LruEvictionPolicy_evictFrame frame = (LruEvictionPolicy_evictFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            list = frame._2;
            isSetList0 = frame._syn0;
            state = frame.state;
        }
        // The state is recorded before each call, so a yield inside it resumes at that call.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // The result is whatever removeLast returns, the former tail or nil for an empty
                // list, and it flows through case 2 unchanged. Example: list A, B, C gives C,
                // leaving A, B with tail B.
                result = linked_list.removeLast(strand, list, true);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                return result;
            default:
                break;
        }
        LruEvictionPolicy_evictFrame frame = new LruEvictionPolicy_evictFrame();
        frame._1 = result;
        frame._2 = list;
        frame._syn0 = isSetList0;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

    /**
     * The object type is handed to the parent; the class keeps no state of its own.
     */
    public $value$LruEvictionPolicy(BObjectType type) {
        super(type);
    }

    /**
     * Arguments are positional, each followed by its supplied flag: the list, then the node or nodes.
     */
    @Override
    public Object call(Strand strand, String fieldName, Object[] args) {
        // Each name maps to the method of the same name. The casts require args to hold a MapValue
        // and a Boolean at each position, and a wrong type fails the cast. An unknown name falls
        // out of the switch to the exception below.
        switch (fieldName) {
            case "get":
                return get(strand, (MapValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
            case "put":
                return put(strand, (MapValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
            case "remove":
                return remove(strand, (MapValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3]);
            case "replace":
                return replace(strand, (MapValue) args[0], (Boolean) args[1], (MapValue) args[2], (Boolean) args[3],
                        (MapValue) args[4], (Boolean) args[5]);
            case "clear":
                return clear(strand, (MapValue) args[0], (Boolean) args[1]);
            case "evict":
                return evict(strand, (MapValue) args[0], (Boolean) args[1]);
            case "$init$":
                return $init$(strand);
            default:
                break;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs before the name is looked at, so its checks apply before the name
        // is rejected.
        checkFieldUpdate(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
