/*
 * Holds an ArrayValue and an int resume state, with no methods.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ArrayValue;

public class Cache_keysFrame {
    public ArrayValue _1;
    public int state;
}
