/*
 * Record of a single object value and an int resume state.
 */
package ballerina.cache._2_0_0;

public class AbstractCache_invalidateAllFrame {
    public Object _1;
    public int state;
}
