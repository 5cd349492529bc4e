// Stand-in for the imported module lang.array 1.1.0: its init, start and stop, which set up its types.
package ballerina.lang_array._1_1_0;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    /** The record {value} that an array's iterator gives for each member. */
    public static BRecordType $type$_anonType_0;
    /** The iterator object over an array. */
    public static BObjectType $type$_anonType_1;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang_array_1_1_0__init_(Strand strand) {
        $createTypes();
        return null;
    }

    public static Object ballerina_lang_array_1_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang_array_1_1_0__stop_(Strand strand) {
        return null;
    }


    static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "lang.array", "1.1.0");
        $type$_anonType_0 = new BRecordType("$anonType$0", pkg, 0, true, 0);
        $type$_anonType_1 = new BObjectType("$anonType$1", pkg, 0);
        $type$_anonType_1.setFields(new LinkedHashMap<>());
    }
}
