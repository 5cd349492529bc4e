/*
 * Public value slots and an int state, shaped like the frame prepareError saves to strand.frames
 * and restores on resume.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

public class LruEvictionPolicy_replaceFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public MapValue _4;
    public boolean _syn2;
    public Object _7;
    public Object _10;
    public int state;
}
