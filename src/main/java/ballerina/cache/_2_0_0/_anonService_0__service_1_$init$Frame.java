/*
 * Minimal frame with one object slot and an int state, and no methods.
 */
package ballerina.cache._2_0_0;

public class _anonService_0__service_1_$init$Frame {

    public Object _1;
    public int state;
}
