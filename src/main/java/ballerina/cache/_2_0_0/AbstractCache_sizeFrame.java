/*
 * Holds one long and an int resume state, with no methods.
 */
package ballerina.cache._2_0_0;

public class AbstractCache_sizeFrame {
    public long _1;
    public int state;
}
