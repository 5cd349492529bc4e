/*
 * Plain slot holder with map, string and object fields, including one named $__self, plus an int
 * state marking a resume point.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

public class Node__init_Frame {

    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public BString _5;
    public Object _6;
    public Object _7;
    public BString _9;
    public int state;
}
