package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of a suspended removeLast call; state holds the resume point.
 */
public class removeLastFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public Object _2;
    public MapValue _3;
    public int state;
}
