/*
 * Mutable record of one long and an int resume state, with no behavior.
 */
package ballerina.cache._2_0_0;

public class AbstractCache_capacityFrame {
    public long _1;
    public int state;
}
