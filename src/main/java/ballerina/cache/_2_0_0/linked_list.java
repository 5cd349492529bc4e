/*
 * Keeps the cache's doubly linked list in map values: the list map holds head and tail keys, and
 * each node map holds prev and next keys. addFirst, remove and clear work only on those keys and
 * make no calls, so they finish in one pass. removeLast calls remove and saves a frame if that
 * call yields. A node must be taken out with remove before addFirst is used on it again, because
 * addFirst does not undo the node's old links.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The doubly linked list behind the eviction policy. head is the most recently used node and tail the least;
 * an empty list has both set to nil. Each function is a resumable state machine whose locals live in its frame.
 */
public class linked_list {

    /**
     * Puts the node in front of the head. In an empty list the node becomes the tail as well.
     */
    public static Object addFirst(Strand $strand$, MapValue $list$, boolean $list$_isolated, MapValue $node$, boolean $node$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isEmpty = false;
        Object head = null;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            addFirstFrame frame = (addFirstFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $list$ = frame._1;
            $list$_isolated = frame._syn0;
            $node$ = frame._2;
            $node$_isolated = frame._syn1;
            isEmpty = frame._3;
            head = frame._4;
            state = frame.state;
        }
        // Nothing here can yield, so states 0 to 3 always complete. Any other state is saved again unchanged.
        switch (state) {
            case 0:
                // A nil head marks an empty list. Example: an empty list gets head and tail both
                // set to the node. For a list holding A, adding B gives B next A and A prev B, and
                // the head becomes B while the tail stays A.
                head = $list$.get(new BmpStringValue("head"));
                isEmpty = head == null;
                if (isEmpty) {
                    $list$.put(new BmpStringValue("tail"), $node$);
                } else {
                    $node$.put(new BmpStringValue("next"), head);
                    ((MapValue) head).put(new BmpStringValue("prev"), $node$);
                }
                // The head is written last in both branches. The node's prev is left as it was, so
                // it must already be nil.
                $list$.put(new BmpStringValue("head"), $node$);
                returnVal = null;
            case 1:
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        // Reached only from a restored frame whose state is outside 0 to 3; the frame is pushed
        // back unchanged.
        addFirstFrame frame = new addFirstFrame();
        frame._0 = returnVal;
        frame._1 = $list$;
        frame._syn0 = $list$_isolated;
        frame._2 = $node$;
        frame._syn1 = $node$_isolated;
        frame._3 = isEmpty;
        frame._4 = head;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Unlinks the node: its neighbours point at each other, or head or tail moves past it, and its own prev
     * and next become nil.
     */
    public static Object remove(Strand $strand$, MapValue $list$, boolean $list$_isolated, MapValue $node$, boolean $node$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object prev = null;
        Object next = null;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            removeFrame frame = (removeFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $list$ = frame._1;
            $list$_isolated = frame._syn0;
            $node$ = frame._2;
            $node$_isolated = frame._syn1;
            prev = frame._3;
            next = frame._4;
            state = frame.state;
        }
        // All of the unlinking happens in case 0 with no call in between, so it never stops
        // halfway.
        switch (state) {
            case 0:
                prev = $node$.get(new BmpStringValue("prev"));
                next = $node$.get(new BmpStringValue("next"));
                // A nil prev means the node was the head, so the head moves to next; otherwise the
                // previous node skips over it. Example: in A, B, C, removing B sets A.next to C
                // and C.prev to A.
                if (prev == null) {
                    $list$.put(new BmpStringValue("head"), next);
                } else {
                    ((MapValue) prev).put(new BmpStringValue("next"), next);
                }
                // A nil next means the node was the tail. Removing the only node sets both head
                // and tail to nil, which is the empty state addFirst tests for.
                if (next == null) {
                    $list$.put(new BmpStringValue("tail"), prev);
                } else {
                    ((MapValue) next).put(new BmpStringValue("prev"), prev);
                }
                // Clearing the node's own links leaves it in the unlinked shape addFirst expects.
                $node$.put(new BmpStringValue("prev"), null);
                $node$.put(new BmpStringValue("next"), null);
                returnVal = null;
            case 1:
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        removeFrame frame = new removeFrame();
        frame._0 = returnVal;
        frame._1 = $list$;
        frame._syn0 = $list$_isolated;
        frame._2 = $node$;
        frame._syn1 = $node$_isolated;
        frame._3 = prev;
        frame._4 = next;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Removes the tail and returns it, or returns nil when the list is empty.
     */
    public static Object removeLast(Strand $strand$, MapValue $list$, boolean $list$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object tail = null;
        MapValue last = null;
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            removeLastFrame frame = (removeLastFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $list$ = frame._1;
            $list$_isolated = frame._syn0;
            tail = frame._2;
            last = frame._3;
            state = frame.state;
        }
        switch (state) {
            case 0:
                tail = $list$.get(new BmpStringValue("tail"));
                // An empty list returns nil at once, without setting a state or pushing a frame.
                if (tail == null) {
                    return null;
                }
                last = (MapValue) tail;
            case 1:
                // Recorded before the call so that a yield inside remove resumes at that call.
                state = 1;
                // The return value is ignored because remove gives nil.
                remove($strand$, $list$, true, last, true);
                if ($strand$.isYielded()) {
                    break;
                }
                // The node becomes the result only after remove has finished without a yield.
                // Example: A, B, C returns C and leaves A, B with tail B.
                returnVal = last;
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        removeLastFrame frame = new removeLastFrame();
        frame._0 = returnVal;
        frame._1 = $list$;
        frame._syn0 = $list$_isolated;
        frame._2 = tail;
        frame._3 = last;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }

    /**
     * Empties the list: head and tail back to nil.
     */
    public static Object clear(Strand $strand$, MapValue $list$, boolean $list$_isolated) {
        if ($strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object returnVal = null;
        int state = 0;
        if ($strand$.resumeIndex > 0) {
            clearFrame frame = (clearFrame) $strand$.frames[--$strand$.resumeIndex];
            returnVal = frame._0;
            $list$ = frame._1;
            $list$_isolated = frame._syn0;
            state = frame.state;
        }
        switch (state) {
            case 0:
                // Only the list's two keys are reset; nodes still in the chain keep their prev and
                // next values.
                $list$.put(new BmpStringValue("head"), null);
                $list$.put(new BmpStringValue("tail"), null);
                returnVal = null;
            case 1:
            case 2:
            case 3:
                return returnVal;
            default:
                break;
        }
        clearFrame frame = new clearFrame();
        frame._0 = returnVal;
        frame._1 = $list$;
        frame._syn0 = $list$_isolated;
        frame.state = state;
        $strand$.frames[$strand$.resumeIndex++] = frame;
        return returnVal;
    }
}
