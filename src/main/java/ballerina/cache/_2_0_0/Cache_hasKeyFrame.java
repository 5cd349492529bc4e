/*
 * Holds a boolean, a BString, a _syn0 flag and an int resume state.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.api.BString;

public class Cache_hasKeyFrame {
    public boolean _1;
    public BString _2;
    public boolean _syn0;
    public int state;
}
