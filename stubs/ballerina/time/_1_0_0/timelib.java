// Stand-in for the imported module time 1.0.0: the one function this module calls.
package ballerina.time._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;

public class timelib {

    /** The JVM's monotonic clock in nanoseconds. */
    public static long nanoTime(Strand strand) {
        return System.nanoTime();
    }
}
