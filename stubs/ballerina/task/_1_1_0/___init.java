// Stand-in for the imported module task 1.1.0: its init, start and stop, which set up its types.
package ballerina.task._1_1_0;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    /** The timer object ($value$Timer), its configuration record and the error its methods return. */
    public static BObjectType $type$Timer;
    public static BRecordType $type$TimerConfiguration;
    public static BErrorType $type$TimerError;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_task_1_1_0__init_(Strand strand) {
        $createTypes();
        return null;
    }

    public static Object ballerina_task_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_task_1_1_0__stop_(Strand strand) {
        return null;
    }

    static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "task", "1.1.0");
        $type$Timer = new BObjectType("Timer", pkg, 1);
        $type$Timer.setFields(new LinkedHashMap<>());
        $type$TimerConfiguration = new BRecordType("TimerConfiguration", pkg, 0, true, 0);
        $type$TimerError = new BErrorType("TimerError", pkg);
    }
}
