// Stand-in for the imported module log 1.0.0: the two functions this module calls. Each writes one line
// to stderr: time, level, calling module, message (and the error's message). DEBUG lines are written only
// when the system property log.level is DEBUG; the level is INFO by default.
package ballerina.log._1_0_0;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.api.BError;

public class natives {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss,SSS");

    public static Object printError(Strand strand, Object message, boolean messageSet, Object error,
                                    boolean errorSet) {
        String line = text(strand, message);
        if (error instanceof BError) {
            line += " : " + ((BError) error).getMessage();
        }
        print(strand, "ERROR", line);
        return null;
    }

    public static Object printDebug(Strand strand, Object message, boolean messageSet) {
        if ("DEBUG".equalsIgnoreCase(System.getProperty("log.level", "INFO"))) {
            print(strand, "DEBUG", text(strand, message));
        }
        return null;
    }

    /** The message is a value, or a function that gives it. */
    private static String text(Strand strand, Object message) {
        if (message instanceof FPValue) {
            message = ((FPValue) message).function.apply(new Object[]{strand});
        }
        return String.valueOf(message);
    }

    private static void print(Strand strand, String level, String line) {
        String module = strand.metadata == null ? ""
                : " [" + strand.metadata.moduleOrg + "/" + strand.metadata.moduleName + "]";
        System.err.println(LocalDateTime.now().format(TIME) + " " + level + module + " - " + line);
    }
}
