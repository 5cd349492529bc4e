// Stand-in for the imported module lang.__internal 0.1.0: its init, start and stop, which set up its types.
package ballerina.lang___internal._0_1_0;

import java.util.LinkedHashMap;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.scheduling.Strand;

public class ___init {
    /** The record {int value} that an int range's iterator gives for each int. */
    public static BRecordType $type$_anonType_3;
    public static BObjectType $type$_IntRange;
    public static BObjectType $type$_IntRangeIterator;
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    public static Object ballerina_lang___internal_0_1_0__init_(Strand strand) {
        $createTypes();
        return null;
    }

    public static Object ballerina_lang___internal_0_1_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        $moduleStarted = true;
        return null;
    }

    public static Object ballerina_lang___internal_0_1_0__stop_(Strand strand) {
        return null;
    }


    static void $createTypes() {
        BPackage pkg = new BPackage("ballerina", "lang.__internal", "0.1.0");
        $type$_anonType_3 = new BRecordType("$anonType$3", pkg, 0, true, 0);
        $type$_IntRange = new BObjectType("__IntRange", pkg, 0);
        $type$_IntRange.setFields(new LinkedHashMap<>());
        $type$_IntRangeIterator = new BObjectType("__IntRangeIterator", pkg, 0);
        $type$_IntRangeIterator.setFields(new LinkedHashMap<>());
    }
}
