/*
 * Holds one object value and an int resume state, nothing else.
 */
package ballerina.cache._2_0_0;

public class LruEvictionPolicy_$init$Frame {
    public Object _1;
    public int state;
}
