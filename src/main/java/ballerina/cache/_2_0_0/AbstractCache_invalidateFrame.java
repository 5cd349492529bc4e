/*
 * Holds an object, a BString and an int state, with no methods.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.api.BString;

public class AbstractCache_invalidateFrame {
    public Object _1;
    public BString _2;
    public int state;
}
