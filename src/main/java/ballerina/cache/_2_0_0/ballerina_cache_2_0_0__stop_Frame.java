/*
 * One object slot and an int state, matching the start frame field for field.
 */
package ballerina.cache._2_0_0;

public class ballerina_cache_2_0_0__stop_Frame {

    public Object _0;
    public int state;
}
