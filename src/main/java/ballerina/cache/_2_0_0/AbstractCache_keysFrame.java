/*
 * Record of an ArrayValue and an int resume state, nothing more.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.ArrayValue;

public class AbstractCache_keysFrame {
    public ArrayValue _1;
    public int state;
}
