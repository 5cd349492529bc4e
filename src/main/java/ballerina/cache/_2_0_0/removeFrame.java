package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of a suspended remove call; state holds the resume point.
 */
public class removeFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public Object _3;
    public Object _4;
    public int state;
}
