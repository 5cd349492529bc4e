/*
 * Carries an output object, a boolean and an integer state, which begins at zero.
 */
package ballerina.cache._2_0_0;

public class $moduleStartFrame {

    /* output */
    public Object _ret;

    public boolean _0;
    public int state = 0;
}
