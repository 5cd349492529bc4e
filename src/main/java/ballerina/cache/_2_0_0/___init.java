/*
 * Boots the ballerina/cache 2.0.0 module on the Ballerina JVM runtime. It builds the module's type
 * descriptors, registers itself as the value creator that turns type names into record and object
 * values, and drives the init, start and stop phases for this module and the language and library
 * modules it depends on. main schedules $moduleInit and then $moduleStart on one Scheduler, and
 * each phase walks the modules in a fixed order and returns the first error result it meets. Each
 * phase method is a resumable state machine: when the strand yields it pushes a frame holding its
 * locals and state onto strand.frames, and when called again it pops that frame and jumps back to
 * the saved step. Static fields hold the shared state, such as the type objects, the annotation
 * data, the cleanup service and the started flags that $moduleStop reads to decide which modules
 * to stop, in the reverse of init order.
 */
package ballerina.cache._2_0_0;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypeIdSet;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Extends ValueCreator so the runtime can ask it by type name for new records and objects of this
 * module. One instance is registered in $currentModuleInit; every other member is static and
 * shared across the process.
 */
public class ___init extends ValueCreator {
    /**
     * Type descriptors filled in two passes by $createTypes. $createTypeInstances first creates
     * each object with only a name, package and flag, and then the $populate$ methods add fields
     * and functions. Splitting the work this way lets a type refer to another type, or to itself,
     * before either is complete.
     */
    public static BType $type$AbstractCache;
    public static BType $type$AbstractEvictionPolicy;
    public static BType $type$CacheConfig;
    public static BType $type$CacheEntry;
    /**
     * Service type for the anonymous service whose only function is onTrigger; module init builds
     * a separate service type object for the actual service value and passes this one in as the
     * declared type.
     */
    public static BType $type$_anonService_0__service_1;
    public static BType $type$Cache;
    public static BType $type$CacheError;
    /**
     * A second BErrorType object built under the name "CacheError", with the same detail type and
     * type id as $type$CacheError; see $populate$type$Error.
     */
    public static BType $type$Error;
    /**
     * Record type whose prev and next fields refer back to this same object, which is why it must
     * exist before $populate$type$Node runs.
     */
    public static BType $type$Node;
    /**
     * Record type with head and tail fields of type Node or nil; it is the parameter type of every
     * eviction policy function and of the Cache field named list.
     */
    public static BType $type$LinkedList;
    public static BType $type$LruEvictionPolicy;
    /**
     * Annotation map created in ballerina_cache_2_0_0__init_ and passed to
     * setAttachedFuncsAndProcessAnnots and to each AnnotationUtils.processAnnotations call there.
     * It stays null until that init has run past its second step.
     */
    public static MapValue $annotation_data;
    /**
     * Set to false during module init, before the service is created.
     */
    public static boolean cleanupInProgress;
    /**
     * Set at the end of module init either to the anonymous service object or, when its $init$
     * result is an error value, to that result.
     */
    public static ObjectValue cleanupService;
    /**
     * The four strings are assigned during module init, right after the service object is created:
     * the module id, the function name onTrigger, the service name and a source position. They are
     * null before that point.
     */
    public static BString $observabilityConst0;
    public static BString $observabilityConst1;
    public static BString $observabilityConst2;
    public static BString $observabilityConst3;
    public static Object LOG_LEVEL_DEBUG;
    public static Object LOG_LEVEL_ERROR;
    /**
     * One lock store per loaded class, created at class load and never reassigned.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Metadata carrying org, module, version and an entry name, attached to every strand created
     * in this class. The main copy is also reused for each stop call in $moduleStop.
     */
    static StrandMetadata $strand_metadata$main$;
    static StrandMetadata $strand_metadata$createRecordValue$;
    static StrandMetadata $strand_metadata$createObjectValue$;
    public static boolean serviceEPAvailable = true;
    /**
     * $moduleStartAttempted turns true as soon as ballerina_cache_2_0_0__start_ is entered, even
     * if the strand was cancelled. $moduleStarted turns true only after that method leaves its
     * switch without saving a frame. $moduleStop runs this module's stop when the first flag is
     * set and reports a stop panic only when the second is set too.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;

    static {
        // Runs once at class load, before main or any value creation, so every strand built in
        // this class can carry non-null metadata.
        $strand_metadata$main$ = new StrandMetadata("ballerina", "cache", "2.0.0", null, "main");
        $strand_metadata$createRecordValue$ = new StrandMetadata("ballerina", "cache", "2.0.0", null,
                "createRecordValue");
        $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "cache", "2.0.0", null,
                "createObjectValue");
    }

    /**
     * No-arg constructor used by $currentModuleInit to register an instance; the instance holds no
     * state of its own.
     */
    public ___init() {}
    /**
     * Creates an empty record of one of the four record types of this module and runs its $init on
     * a new strand without scheduler, parent or properties, so field defaults are filled in before
     * the value is returned. Example: "Node" gives a $value$Node typed by $type$Node. The String
     * switch matches exactly, so "node" or any other name throws BLangRuntimeException, and a null
     * name throws NullPointerException from the switch itself.
     */
    public MapValue<String, Object> createRecordValue(String typeName) {
        switch(typeName) {
            case "CacheConfig":
                $value$CacheConfig $CacheConfig = new $value$CacheConfig($type$CacheConfig);
                // The type field is read at this point, so it must already hold an object from
                // $createTypes; $currentModuleInit registers this creator only after that call,
                // which keeps the order right for callers that find it through the registry.
                $value$CacheConfig.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $CacheConfig);
                return $CacheConfig;
            case "CacheEntry":
                $value$CacheEntry $CacheEntry = new $value$CacheEntry($type$CacheEntry);
                $value$CacheEntry.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $CacheEntry);
                return $CacheEntry;
            case "LinkedList":
                $value$LinkedList $LinkedList = new $value$LinkedList($type$LinkedList);
                $value$LinkedList.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $LinkedList);
                return $LinkedList;
            case "Node":
                $value$Node $Node = new $value$Node($type$Node);
                $value$Node.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $Node);
                return $Node;
            // Only record names reach this method; asking for an object type such as "Cache" here
            // also ends in this exception.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Builds one of three object types by name and runs its "$init$" method with args. With no
     * parent strand a new one is made from the scheduler and properties; otherwise the caller's
     * strand is reused so the init runs inside it and may yield there. An error result from $init$
     * is thrown as ErrorValue instead of returned, so callers get either an initialized object or
     * an exception. Example: "LruEvictionPolicy" with empty args calls its no-argument $init$,
     * while "Cache" needs args to hold the CacheConfig its $init$ takes.
     */
    public ObjectValue createObjectValue(String typeName, Scheduler scheduler, Strand parentStrand, Map properties,
                                         Object[] args) {
        ObjectValue value;
        Strand strand;
        Object result;
        switch(typeName) {
            case "$anonService$0$$service$1":
                value = new $value$_anonService_0__service_1((BObjectType) $type$_anonService_0__service_1);
                // The ternary passes parentStrand to the Strand constructor only when it is null,
                // so a newly made strand never has a parent.
                strand = parentStrand == null ? new Strand(null, $strand_metadata$createObjectValue$, scheduler,
                        parentStrand, properties) : parentStrand;
                // The result is returned as a plain Object, because $init$ yields either nil or an
                // error value.
                result = value.call(strand, "$init$", args);
                // When init fails the half-built object is dropped; nothing outside this method
                // has seen it.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return value;
            case "Cache":
                value = new $value$Cache((BObjectType) $type$Cache);
                strand = parentStrand == null ? new Strand(null, $strand_metadata$createObjectValue$, scheduler,
                        parentStrand, properties) : parentStrand;
                // Same path as the service case: create, pick the strand, run $init$, throw on an
                // error result.
                result = value.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return value;
            case "LruEvictionPolicy":
                value = new $value$LruEvictionPolicy((BObjectType) $type$LruEvictionPolicy);
                strand = parentStrand == null ? new Strand(null, $strand_metadata$createObjectValue$, scheduler,
                        parentStrand, properties) : parentStrand;
                result = value.call(strand, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return value;
            // Record names such as "Node" are not accepted here and end in this exception.
            default:
                throw new BLangRuntimeException("No such field or method: " + typeName);
        }
    }

    /**
     * Runs the module as a program. It checks the JVM against a minimum Java version, loads
     * configuration from args, starts listeners and installs a shutdown hook, then runs init and
     * start to completion one after the other on a single scheduler. A panic in either phase goes
     * to handleRuntimeErrorsAndExit and ends main before the next step; a normal result, which may
     * be an error value returned by a module, goes to handleRuntimeReturnValues. Any Throwable
     * along the way takes the same exit call.
     */
    public static void main(String[] args) {
        try {
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Configuration is loaded before any module code is scheduled, so module init can
            // already read it.
            LaunchUtils.initConfigurations(args);
            LaunchUtils.startListeners(true);
            // The hook is registered before any module code runs, so a shutdown during init or
            // start still reaches it.
            Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // The same scheduler serves init, start and the final long-running start call.
            Scheduler scheduler = new Scheduler(false);
            // $lambda$$moduleInit$ reads its strand from index 0 of this one-slot array, so the
            // array needs at least one slot; "<init>" names the scheduled function.
            FutureValue future = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleInit$, null, null, false), null, BTypes.typeAny, "<init>"
            , $strand_metadata$main$);
            // Gives the strand room for 100 saved frames. Each method here that yields pushes one
            // frame, so the chain of nested calls suspended at once on this strand can hold at
            // most 100 frames.
            future.strand.frames = new Object[100];
            // The future's panic and result are read right after this call, so the code relies on
            // start returning only once the scheduled init has finished.
            future.strand.scheduler.start();
            if (future.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit(future.panic);
                return;
            }
            // Reached only without a panic; an error value returned by a dependency or by this
            // module's init arrives here as an ordinary result.
            RuntimeUtils.handleRuntimeReturnValues(future.result);

            // Start runs only after init finished without panic, on the same scheduler, so start
            // code sees every type and value that init set up.
            FutureValue future2 = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$$moduleStart$, null, null, false), null, BTypes.typeAny, "start"
            , $strand_metadata$main$);
            future2.strand.frames = new Object[100];
            future2.strand.scheduler.start();
            if (future2.panic != null) {
                // A panic in start exits before the scheduler is made immortal, so the final start
                // call below never runs.
                RuntimeUtils.handleRuntimeErrorsAndExit(future2.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues(future2.result);

            // Both phases are done at this point; the scheduler is marked immortal and started a
            // third time, and stopListeners runs only once that last start call returns.
            scheduler.immortal = true;
            scheduler.start();
            LaunchUtils.stopListeners(true);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrorsAndExit(e);
        }

    }

    /**
     * Adapters with the Object[] signature that FPValue needs: each takes the strand from args[0]
     * and calls the matching phase method.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Scheduled by main as the second phase, after the init adapter above has completed.
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Adapter for this module's own stop function; $moduleStop schedules it first.
     */
    public static Object $lambda$ballerina_cache_2_0_0__stop_(Object[] args) {
        return ballerina_cache_2_0_0__stop_((Strand) args[0]);
    }

    /**
     * Adapters that forward to each dependency module's stop function on that module's own ___init
     * class. They appear in the same order as $moduleInit lists the modules, while $moduleStop
     * calls them in the opposite order.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_decimal_1_0_0__stop_(Object[] args) {
        return ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_error_1_0_0__stop_(Object[] args) {
        return ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_float_1_0_0__stop_(Object[] args) {
        return ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_future_1_0_0__stop_(Object[] args) {
        return ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_int_1_1_0__stop_(Object[] args) {
        return ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_object_1_0_0__stop_(Object[] args) {
        return ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_value_1_0_0__stop_(Object[] args) {
        return ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_typedesc_1_0_0__stop_(Object[] args) {
        return ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_boolean_1_0_0__stop_(Object[] args) {
        return ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_transaction_0_0_1__stop_(Object[] args) {
        return ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_java_0_9_0__stop_(Object[] args) {
        return ballerina.java._0_9_0.___init.ballerina_java_0_9_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_task_1_1_0__stop_(Object[] args) {
        return ballerina.task._1_1_0.___init.ballerina_task_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_time_1_0_0__stop_(Object[] args) {
        return ballerina.time._1_0_0.___init.ballerina_time_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * Adapter for the log module, the last dependency in init order and therefore the first
     * dependency stopped, right after this module.
     */
    public static Object $lambda$ballerina_log_1_0_0__stop_(Object[] args) {
        return ballerina.log._1_0_0.___init.ballerina_log_1_0_0__stop_((Strand) args[0]);
    }

    /**
     * First pass of type building: creates every type object of the module with only a name,
     * package and flag, so the populate methods can reference any of them. Each call replaces all
     * eleven objects with new ones, so any reference taken from an earlier call would point at a
     * stale object.
     */
    public static void $createTypeInstances() {
        $type$AbstractCache = new BObjectType("AbstractCache", new BPackage("ballerina", "cache", "2.0.0"), 4097);
        $type$AbstractEvictionPolicy = new BObjectType("AbstractEvictionPolicy", new BPackage("ballerina", "cache", "2.0.0"), 4097);
        $type$CacheConfig = new BRecordType("CacheConfig", new BPackage("ballerina", "cache", "2.0.0"), 1, true, 0);
        $type$CacheEntry = new BRecordType("CacheEntry", new BPackage("ballerina", "cache", "2.0.0"), 0, true, 0);
        // The service type is created here with the anonymous service name; module init later
        // builds a second BServiceType with the same name for the live service value.
        $type$_anonService_0__service_1 = new BServiceType("$anonService$0$$service$1", new BPackage("ballerina", "cache", "2.0.0"), 524288);
        $type$Cache = new BObjectType("Cache", new BPackage("ballerina", "cache", "2.0.0"), 1);
        $type$CacheError = new BErrorType("CacheError", new BPackage("ballerina", "cache", "2.0.0"));
        // $type$Error is a separate object from $type$CacheError even though both are built with
        // the name "CacheError".
        $type$Error = new BErrorType("CacheError", new BPackage("ballerina", "cache", "2.0.0"));
        $type$Node = new BRecordType("Node", new BPackage("ballerina", "cache", "2.0.0"), 1, true, 0);
        $type$LinkedList = new BRecordType("LinkedList", new BPackage("ballerina", "cache", "2.0.0"), 1, false, 0);
        $type$LruEvictionPolicy = new BObjectType("LruEvictionPolicy", new BPackage("ballerina", "cache", "2.0.0"), 1);
    }

    /**
     * Declares the abstract cache interface: no fields and eight attached functions. put takes a
     * string, any value and an int and returns CacheError or nil; get takes a string and returns
     * any or CacheError; invalidate and invalidateAll return CacheError or nil; hasKey returns
     * boolean, keys a string array, and size and capacity an int. $populate$type$Cache declares
     * the same eight signatures for Cache.
     */
    public static void $populate$type$AbstractCache() {
        BObjectType objectType1 = (BObjectType) $type$AbstractCache;
        LinkedHashMap fields1 = new LinkedHashMap<>();
        // The field map is set even though it is empty, so the type carries an empty map rather
        // than none.
        objectType1.setFields(fields1);
        AttachedFunction[] attachedFunctions1 = new AttachedFunction[8];
        BType[] parameterTypes4 = new BType[3];
        parameterTypes4[0] = BTypes.typeString;
        parameterTypes4[1] = BTypes.typeAny;
        parameterTypes4[2] = BTypes.typeInt;
        // Each function gets its own union object even when two are alike; unionType2 here and
        // unionType10 below both stand for CacheError or nil.
        BType unionType2 = new BUnionType(new BType[]{$type$CacheError, BTypes.typeNull}, 5, true);
        BFunctionType functionType2 = new BFunctionType(parameterTypes4, null, unionType2);
        AttachedFunction attachedFunction1 = new AttachedFunction("put", objectType1, functionType2, 137);
        attachedFunctions1[0] = attachedFunction1;
        BType[] parameterTypes8 = new BType[1];
        parameterTypes8[0] = BTypes.typeString;
        // get's return type is any or CacheError, so a caller must test the result to tell a
        // cached value from a failure.
        BType unionType6 = new BUnionType(new BType[]{BTypes.typeAny, $type$CacheError}, 1, false);
        BFunctionType functionType4 = new BFunctionType(parameterTypes8, null, unionType6);
        AttachedFunction attachedFunction2 = new AttachedFunction("get", objectType1, functionType4, 137);
        attachedFunctions1[1] = attachedFunction2;
        BType[] parameterTypes12 = new BType[1];
        parameterTypes12[0] = BTypes.typeString;
        BType unionType10 = new BUnionType(new BType[]{$type$CacheError, BTypes.typeNull}, 5, true);
        BFunctionType functionType6 = new BFunctionType(parameterTypes12, null, unionType10);
        AttachedFunction attachedFunction3 = new AttachedFunction("invalidate", objectType1, functionType6, 137);
        attachedFunctions1[2] = attachedFunction3;
        BType[] parameterTypes16 = new BType[0];
        BType unionType14 = new BUnionType(new BType[]{$type$CacheError, BTypes.typeNull}, 5, true);
        BFunctionType functionType8 = new BFunctionType(parameterTypes16, null, unionType14);
        AttachedFunction attachedFunction4 = new AttachedFunction("invalidateAll", objectType1, functionType8, 137);
        attachedFunctions1[3] = attachedFunction4;
        BType[] parameterTypes17 = new BType[1];
        parameterTypes17[0] = BTypes.typeString;
        BFunctionType functionType10 = new BFunctionType(parameterTypes17, null, BTypes.typeBoolean);
        AttachedFunction attachedFunction5 = new AttachedFunction("hasKey", objectType1, functionType10, 137);
        attachedFunctions1[4] = attachedFunction5;
        BType[] parameterTypes21 = new BType[0];
        // keys returns a string array, one element per key the implementation reports.
        BArrayType arrayType2 = new BArrayType(BTypes.typeString, -1, false);
        BFunctionType functionType11 = new BFunctionType(parameterTypes21, null, arrayType2);
        AttachedFunction attachedFunction6 = new AttachedFunction("keys", objectType1, functionType11, 137);
        attachedFunctions1[5] = attachedFunction6;
        BType[] parameterTypes22 = new BType[0];
        BFunctionType functionType12 = new BFunctionType(parameterTypes22, null, BTypes.typeInt);
        AttachedFunction attachedFunction7 = new AttachedFunction("size", objectType1, functionType12, 137);
        attachedFunctions1[6] = attachedFunction7;
        BType[] parameterTypes23 = new BType[0];
        BFunctionType functionType13 = new BFunctionType(parameterTypes23, null, BTypes.typeInt);
        AttachedFunction attachedFunction8 = new AttachedFunction("capacity", objectType1, functionType13, 137);
        attachedFunctions1[7] = attachedFunction8;
        objectType1.setAttachedFunctions(attachedFunctions1);
    }

    /**
     * Declares the eviction policy interface that Cache holds in its evictionPolicy field. get,
     * put and remove take the list and a node, replace takes the list and two nodes, clear takes
     * only the list, and all five return nil. evict takes the list and returns a Node or nil.
     * LruEvictionPolicy declares the same six signatures, in the same order, plus an initializer.
     */
    public static void $populate$type$AbstractEvictionPolicy() {
        BObjectType objectType1 = (BObjectType) $type$AbstractEvictionPolicy;
        LinkedHashMap fields1 = new LinkedHashMap<>();
        objectType1.setFields(fields1);
        AttachedFunction[] attachedFunctions1 = new AttachedFunction[6];
        BType[] parameterTypes4 = new BType[2];
        parameterTypes4[0] = $type$LinkedList;
        parameterTypes4[1] = $type$Node;
        BFunctionType functionType2 = new BFunctionType(parameterTypes4, null, BTypes.typeNull);
        AttachedFunction attachedFunction1 = new AttachedFunction("get", objectType1, functionType2, 137);
        attachedFunctions1[0] = attachedFunction1;
        BType[] parameterTypes3 = new BType[2];
        parameterTypes3[0] = $type$LinkedList;
        parameterTypes3[1] = $type$Node;
        BFunctionType functionType3 = new BFunctionType(parameterTypes3, null, BTypes.typeNull);
        AttachedFunction attachedFunction2 = new AttachedFunction("put", objectType1, functionType3, 137);
        attachedFunctions1[1] = attachedFunction2;
        BType[] parameterTypes2 = new BType[2];
        parameterTypes2[0] = $type$LinkedList;
        parameterTypes2[1] = $type$Node;
        BFunctionType functionType4 = new BFunctionType(parameterTypes2, null, BTypes.typeNull);
        AttachedFunction attachedFunction3 = new AttachedFunction("remove", objectType1, functionType4, 137);
        attachedFunctions1[2] = attachedFunction3;
        BType[] parameterTypes1 = new BType[3];
        parameterTypes1[0] = $type$LinkedList;
        parameterTypes1[1] = $type$Node;
        parameterTypes1[2] = $type$Node;
        BFunctionType functionType5 = new BFunctionType(parameterTypes1, null, BTypes.typeNull);
        AttachedFunction attachedFunction4 = new AttachedFunction("replace", objectType1, functionType5, 137);
        attachedFunctions1[3] = attachedFunction4;
        BType[] parameterTypes6 = new BType[1];
        parameterTypes6[0] = $type$LinkedList;
        BFunctionType functionType6 = new BFunctionType(parameterTypes6, null, BTypes.typeNull);
        AttachedFunction attachedFunction5 = new AttachedFunction("clear", objectType1, functionType6, 137);
        attachedFunctions1[4] = attachedFunction5;
        BType[] parameterTypes9 = new BType[1];
        parameterTypes9[0] = $type$LinkedList;
        // evict may return nil, so callers must handle an empty result rather than assume a node.
        BType unionType7 = new BUnionType(new BType[]{$type$Node, BTypes.typeNull}, 1, false);
        BFunctionType functionType7 = new BFunctionType(parameterTypes9, null, unionType7);
        AttachedFunction attachedFunction6 = new AttachedFunction("evict", objectType1, functionType7, 137);
        attachedFunctions1[5] = attachedFunction6;
        objectType1.setAttachedFunctions(attachedFunctions1);
    }

    /**
     * Defines the config record passed to Cache's init. capacity, evictionPolicy, evictionFactor
     * and defaultMaxAgeInSeconds share one flag value, while cleanupIntervalInSeconds is given a
     * different one. No rest field type is set.
     */
    public static void $populate$type$CacheConfig() {
        BRecordType recordType = (BRecordType) $type$CacheConfig;
        LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("capacity", new BField(BTypes.typeInt, "capacity", 1));
        // Refers to $type$AbstractEvictionPolicy, which $createTypeInstances creates before this
        // method runs.
        fields.put("evictionPolicy", new BField($type$AbstractEvictionPolicy, "evictionPolicy", 1));
        fields.put("evictionFactor", new BField(BTypes.typeFloat, "evictionFactor", 1));
        fields.put("defaultMaxAgeInSeconds", new BField(BTypes.typeInt, "defaultMaxAgeInSeconds", 1));
        // This is the one field of CacheConfig that Cache does not copy into its own fields.
        fields.put("cleanupIntervalInSeconds", new BField(BTypes.typeInt, "cleanupIntervalInSeconds", 8193));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Defines the entry record with three fields: key as string, data as any and expTime as int,
     * all sharing one flag value. No rest field type is set.
     */
    public static void $populate$type$CacheEntry() {
        BRecordType recordType = (BRecordType) $type$CacheEntry;
        LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("key", new BField(BTypes.typeString, "key", 257));
        fields.put("data", new BField(BTypes.typeAny, "data", 257));
        fields.put("expTime", new BField(BTypes.typeInt, "expTime", 257));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Gives the anonymous service its single onTrigger function, which takes a Cache, the
     * LinkedList and an eviction policy and returns nil. Module init attaches an equal onTrigger
     * definition to the separate service type it builds for the live service value.
     */
    public static void $populate$type$_anonService_0__service_1() {
        BObjectType objectType1 = (BObjectType) $type$_anonService_0__service_1;
        LinkedHashMap fields1 = new LinkedHashMap<>();
        objectType1.setFields(fields1);
        AttachedFunction[] attachedFunctions1 = new AttachedFunction[1];
        BType[] parameterTypes1 = new BType[3];
        parameterTypes1[0] = $type$Cache;
        parameterTypes1[1] = $type$LinkedList;
        parameterTypes1[2] = $type$AbstractEvictionPolicy;
        BFunctionType functionType1 = new BFunctionType(parameterTypes1, null, BTypes.typeNull);
        AttachedFunction attachedFunction1 = new AttachedFunction("onTrigger", objectType1, functionType1, 262152);
        attachedFunctions1[0] = attachedFunction1;
        objectType1.setAttachedFunctions(attachedFunctions1);
    }

    /**
     * Defines Cache's five fields: the first four carry the names and types of CacheConfig fields,
     * and the fifth, list, is a LinkedList. It also registers two initializers, $init$ and init,
     * both taking a CacheConfig and returning nil. createObjectValue calls "$init$" by name, so
     * that is the entry point when Cache objects are built through this creator.
     */
    public static void $populate$type$Cache() {
        BObjectType objectType1 = (BObjectType) $type$Cache;
        LinkedHashMap fields4 = new LinkedHashMap<>();
        fields4.put("capacity", new BField(BTypes.typeInt, "capacity", 1024));
        fields4.put("evictionPolicy", new BField($type$AbstractEvictionPolicy, "evictionPolicy", 1024));
        fields4.put("evictionFactor", new BField(BTypes.typeFloat, "evictionFactor", 1024));
        fields4.put("defaultMaxAgeInSeconds", new BField(BTypes.typeInt, "defaultMaxAgeInSeconds", 1024));
        fields4.put("list", new BField($type$LinkedList, "list", 1024));
        objectType1.setFields(fields4);
        BType[] parameterTypes5 = new BType[1];
        parameterTypes5[0] = $type$CacheConfig;
        BFunctionType functionType5 = new BFunctionType(parameterTypes5, null, BTypes.typeNull);
        AttachedFunction attachedFunction10 = new AttachedFunction("$init$", objectType1, functionType5, 9);
        // Two initializer slots are filled, the generated one and the declared one; only the name
        // "$init$" is called from the shown code.
        objectType1.setGeneratedInitializer(attachedFunction10);
        BType[] parameterTypes7 = new BType[1];
        parameterTypes7[0] = $type$CacheConfig;
        BFunctionType functionType7 = new BFunctionType(parameterTypes7, null, BTypes.typeNull);
        AttachedFunction attachedFunction11 = new AttachedFunction("init", objectType1, functionType7, 9);
        objectType1.setInitializer(attachedFunction11);
        // The same eight signatures as AbstractCache, in the same order, differing only in the
        // flag value passed to each AttachedFunction.
        AttachedFunction[] attachedFunctions9 = new AttachedFunction[8];
        BType[] parameterTypes14 = new BType[3];
        parameterTypes14[0] = BTypes.typeString;
        parameterTypes14[1] = BTypes.typeAny;
        parameterTypes14[2] = BTypes.typeInt;
        BType unionType12 = new BUnionType(new BType[]{$type$CacheError, BTypes.typeNull}, 5, true);
        BFunctionType functionType12 = new BFunctionType(parameterTypes14, null, unionType12);
        AttachedFunction attachedFunction12 = new AttachedFunction("put", objectType1, functionType12, 9);
        attachedFunctions9[0] = attachedFunction12;
        BType[] parameterTypes18 = new BType[1];
        parameterTypes18[0] = BTypes.typeString;
        BType unionType16 = new BUnionType(new BType[]{BTypes.typeAny, $type$CacheError}, 1, false);
        BFunctionType functionType14 = new BFunctionType(parameterTypes18, null, unionType16);
        AttachedFunction attachedFunction13 = new AttachedFunction("get", objectType1, functionType14, 9);
        attachedFunctions9[1] = attachedFunction13;
        BType[] parameterTypes22 = new BType[1];
        parameterTypes22[0] = BTypes.typeString;
        BType unionType20 = new BUnionType(new BType[]{$type$CacheError, BTypes.typeNull}, 5, true);
        BFunctionType functionType16 = new BFunctionType(parameterTypes22, null, unionType20);
        AttachedFunction attachedFunction14 = new AttachedFunction("invalidate", objectType1, functionType16, 9);
        attachedFunctions9[2] = attachedFunction14;
        BType[] parameterTypes26 = new BType[0];
        BType unionType24 = new BUnionType(new BType[]{$type$CacheError, BTypes.typeNull}, 5, true);
        BFunctionType functionType18 = new BFunctionType(parameterTypes26, null, unionType24);
        AttachedFunction attachedFunction15 = new AttachedFunction("invalidateAll", objectType1, functionType18, 9);
        attachedFunctions9[3] = attachedFunction15;
        BType[] parameterTypes27 = new BType[1];
        parameterTypes27[0] = BTypes.typeString;
        BFunctionType functionType20 = new BFunctionType(parameterTypes27, null, BTypes.typeBoolean);
        AttachedFunction attachedFunction16 = new AttachedFunction("hasKey", objectType1, functionType20, 9);
        attachedFunctions9[4] = attachedFunction16;
        BType[] parameterTypes31 = new BType[0];
        BArrayType arrayType6 = new BArrayType(BTypes.typeString, -1, false);
        BFunctionType functionType21 = new BFunctionType(parameterTypes31, null, arrayType6);
        AttachedFunction attachedFunction17 = new AttachedFunction("keys", objectType1, functionType21, 9);
        attachedFunctions9[5] = attachedFunction17;
        BType[] parameterTypes32 = new BType[0];
        BFunctionType functionType22 = new BFunctionType(parameterTypes32, null, BTypes.typeInt);
        AttachedFunction attachedFunction18 = new AttachedFunction("size", objectType1, functionType22, 9);
        attachedFunctions9[6] = attachedFunction18;
        BType[] parameterTypes33 = new BType[0];
        BFunctionType functionType23 = new BFunctionType(parameterTypes33, null, BTypes.typeInt);
        AttachedFunction attachedFunction19 = new AttachedFunction("capacity", objectType1, functionType23, 9);
        attachedFunctions9[7] = attachedFunction19;
        objectType1.setAttachedFunctions(attachedFunctions9);
    }

    /**
     * Sets the error detail type to a map of anydata or readonly values, and sets a type id made
     * of the package ballerina/cache:2.0.0 and the name CacheError.
     */
    public static void $populate$type$CacheError() {
        BErrorType errorType3 = (BErrorType) $type$CacheError;
        errorType3.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet typeIdSet8 = new BTypeIdSet();
        // The type id ties this error type to its package and name; the last argument to add is
        // passed as true.
        typeIdSet8.add(new BPackage("ballerina", "cache", "2.0.0"), "CacheError", true);
        errorType3.setTypeIdSet(typeIdSet8);
    }

    /**
     * Gives the separate $type$Error object the same detail type and the same type id as
     * $populate$type$CacheError, so both carry the name CacheError and the same package.
     */
    public static void $populate$type$Error() {
        BErrorType errorType1 = (BErrorType) $type$Error;
        errorType1.setDetailType(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false));
        BTypeIdSet typeIdSet2 = new BTypeIdSet();
        typeIdSet2.add(new BPackage("ballerina", "cache", "2.0.0"), "CacheError", true);
        errorType1.setTypeIdSet(typeIdSet2);
    }

    /**
     * Defines the node record: value of type any, plus prev and next, each a union of Node itself
     * and nil. The self reference works because $type$Node already exists from
     * $createTypeInstances and is only filled in here. Example: in a chain of two nodes A and B,
     * A.next holds B and B.prev holds A, and the union with nil lets A.prev and B.next hold nil.
     */
    public static void $populate$type$Node() {
        BRecordType recordType = (BRecordType) $type$Node;
        LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("value", new BField(BTypes.typeAny, "value", 257));
        fields.put("prev", new BField(new BUnionType(new BType[]{$type$Node, BTypes.typeNull}, 1, false), "prev", 1));
        fields.put("next", new BField(new BUnionType(new BType[]{$type$Node, BTypes.typeNull}, 1, false), "next", 1));
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Defines the list record with head and tail fields, each Node or nil, so an empty list can
     * hold nil in both.
     */
    public static void $populate$type$LinkedList() {
        BRecordType recordType = (BRecordType) $type$LinkedList;
        LinkedHashMap fields = new LinkedHashMap<>();
        fields.put("head", new BField(new BUnionType(new BType[]{$type$Node, BTypes.typeNull}, 1, false), "head", 257));
        fields.put("tail", new BField(new BUnionType(new BType[]{$type$Node, BTypes.typeNull}, 1, false), "tail", 257));
        recordType.setFields(fields);
        // LinkedList is the only record here given a rest field type, anydata; the other three
        // records set it to null.
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Gives LruEvictionPolicy no fields and a no-argument $init$ returning nil, then the six
     * policy functions with the signatures of AbstractEvictionPolicy in the same order: get, put,
     * remove, replace, clear and evict.
     */
    public static void $populate$type$LruEvictionPolicy() {
        BObjectType objectType1 = (BObjectType) $type$LruEvictionPolicy;
        LinkedHashMap fields1 = new LinkedHashMap<>();
        objectType1.setFields(fields1);
        BType[] parameterTypes1 = new BType[0];
        BFunctionType functionType1 = new BFunctionType(parameterTypes1, null, BTypes.typeNull);
        // No parameters, so createObjectValue can build this policy with an empty args array.
        AttachedFunction attachedFunction10 = new AttachedFunction("$init$", objectType1, functionType1, 9);
        objectType1.setGeneratedInitializer(attachedFunction10);
        AttachedFunction[] attachedFunctions5 = new AttachedFunction[6];
        BType[] parameterTypes4 = new BType[2];
        parameterTypes4[0] = $type$LinkedList;
        parameterTypes4[1] = $type$Node;
        BFunctionType functionType4 = new BFunctionType(parameterTypes4, null, BTypes.typeNull);
        AttachedFunction attachedFunction11 = new AttachedFunction("get", objectType1, functionType4, 9);
        attachedFunctions5[0] = attachedFunction11;
        BType[] parameterTypes6 = new BType[2];
        parameterTypes6[0] = $type$LinkedList;
        parameterTypes6[1] = $type$Node;
        BFunctionType functionType6 = new BFunctionType(parameterTypes6, null, BTypes.typeNull);
        AttachedFunction attachedFunction12 = new AttachedFunction("put", objectType1, functionType6, 9);
        attachedFunctions5[1] = attachedFunction12;
        BType[] parameterTypes8 = new BType[2];
        parameterTypes8[0] = $type$LinkedList;
        parameterTypes8[1] = $type$Node;
        BFunctionType functionType8 = new BFunctionType(parameterTypes8, null, BTypes.typeNull);
        AttachedFunction attachedFunction13 = new AttachedFunction("remove", objectType1, functionType8, 9);
        attachedFunctions5[2] = attachedFunction13;
        BType[] parameterTypes10 = new BType[3];
        parameterTypes10[0] = $type$LinkedList;
        parameterTypes10[1] = $type$Node;
        parameterTypes10[2] = $type$Node;
        BFunctionType functionType10 = new BFunctionType(parameterTypes10, null, BTypes.typeNull);
        AttachedFunction attachedFunction14 = new AttachedFunction("replace", objectType1, functionType10, 9);
        attachedFunctions5[3] = attachedFunction14;
        BType[] parameterTypes12 = new BType[1];
        parameterTypes12[0] = $type$LinkedList;
        BFunctionType functionType12 = new BFunctionType(parameterTypes12, null, BTypes.typeNull);
        AttachedFunction attachedFunction15 = new AttachedFunction("clear", objectType1, functionType12, 9);
        attachedFunctions5[4] = attachedFunction15;
        BType[] parameterTypes15 = new BType[1];
        parameterTypes15[0] = $type$LinkedList;
        BType unionType13 = new BUnionType(new BType[]{$type$Node, BTypes.typeNull}, 1, false);
        BFunctionType functionType13 = new BFunctionType(parameterTypes15, null, unionType13);
        AttachedFunction attachedFunction16 = new AttachedFunction("evict", objectType1, functionType13, 9);
        attachedFunctions5[5] = attachedFunction16;
        objectType1.setAttachedFunctions(attachedFunctions5);
    }

    /**
     * Runs creation before any populate call, so every cross reference, such as CacheConfig to
     * AbstractEvictionPolicy or Node to itself, finds an existing object. Each populate method
     * only stores references to other type objects and reads none of their contents, so the order
     * among the populate calls does not matter.
     */
    public static void $createTypes() {
        $createTypeInstances();
        $populate$type$AbstractCache();
        $populate$type$AbstractEvictionPolicy();
        $populate$type$CacheConfig();
        $populate$type$CacheEntry();
        $populate$type$_anonService_0__service_1();
        $populate$type$Cache();
        $populate$type$CacheError();
        $populate$type$Error();
        $populate$type$Node();
        $populate$type$LinkedList();
        $populate$type$LruEvictionPolicy();
    }

    /**
     * Builds all types first and only then registers an instance as value creator for
     * ballerina/cache 2.0.0, so createRecordValue and createObjectValue see complete types once
     * the runtime can reach them. It always returns null, and ballerina_cache_2_0_0__init_ ignores
     * the value.
     */
    public static Object $currentModuleInit(Strand strand) {
        $createTypes();
        ValueCreator.addValueCreator("ballerina",
                "cache", "2.0.0", new ___init());
        return null;
    }

    /**
     * Stops this module and its dependencies in the reverse of the order $moduleInit initializes
     * them, each on a strand of one new scheduler. A module is stopped only if its start was
     * attempted, and a panic from its stop is reported only if its start also completed. Reporting
     * uses handleRuntimeErrors, not the exit variant main uses, so the sequence goes on to the
     * remaining modules. Example: if this module's start was entered but cancelled, its stop still
     * runs, but a panic from that stop is not reported.
     */
    public static void $moduleStop() {
        // A single scheduler is created for all stop calls and started once per stopped module.
        Scheduler scheduler = new Scheduler(1, false);
        // This module comes first, matching its last place in $moduleInit.
        if ($moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_cache_2_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            // Each stop strand gets the same 100-frame room as the strands in main.
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // The panic is ignored when the start was attempted but never completed, since
            // $moduleStarted is still false then.
            if (stopFuture.panic != null && $moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // Each block from here repeats the same pattern for one dependency, reading that module's
        // own $moduleStartAttempted and $moduleStarted flags from its ___init class.
        if (ballerina.log._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_log_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.log._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.time._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_time_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.time._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.task._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_task_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.task._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.java._0_9_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_java_0_9_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.java._0_9_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_transaction._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_transaction_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_transaction._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_query._0_0_1.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_query._0_0_1.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_boolean._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_boolean_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_boolean._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_typedesc._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_typedesc_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_typedesc._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_value._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_value_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_value._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_object._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_object_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_object._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_int._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_int_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_int._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_future._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_future_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_future._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_float._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_float_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_float._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_error._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_error_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_error._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_decimal._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_decimal_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_decimal._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang___internal_0_1_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

        // The annotations module is stopped last, matching its first place in $moduleInit.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            FutureValue stopFuture = scheduler.scheduleFunction(new Object[1],
                    new FPValue(___init::$lambda$ballerina_lang_annotations_1_0_0__stop_, null, null, false), null,
                    BTypes.typeNull, "stop", $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null && ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
            }
        }

    }

    // Resumable state machine: cases fall through in order; on yield the state is saved in a frame.
    public static Object ballerina_cache_2_0_0__init_(Strand strand) {
        // Checked on every entry, including resumes, so a cancelled strand throws before any frame
        // is popped or any work runs.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Locals that must survive a yield; they are copied into the frame fields _0, _1, _4, _6,
        // _9 and _10 when suspending and read back from them below.
        TypedescValue annotationTypedesc = null;
        ObjectValue service = null;
        ObjectValue initResult = null;
        ObjectValue cleanupValue = null;
        boolean isError = false;
        Object result = null;
        int state = 0;
        // resumeIndex greater than 0 means an earlier run on this strand yielded and left frames.
        // This method's frame is on top because a yielding callee pushes its own frame before its
        // caller does. Popping decrements resumeIndex, so a callee re-entered below finds its own
        // frame at the new top.
        if (strand.resumeIndex > 0) {
            ballerina_cache_2_0_0__init_Frame resumeFrame = (ballerina_cache_2_0_0__init_Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            annotationTypedesc = resumeFrame._1;
            service = resumeFrame._4;
            initResult = resumeFrame._6;
            cleanupValue = resumeFrame._9;
            isError = resumeFrame._10;
            state = resumeFrame.state;
        }
        suspend: {
            switch (state) {
                case 0:
                case 1:
                    // state is set before the call so that a yield here saves state 1 and the
                    // resume calls $currentModuleInit again.
                    state = 1;
                    $currentModuleInit(strand);
                    // break suspend skips everything after the switch, including annotation
                    // processing, and goes straight to the frame save at the end.
                    if (strand.isYielded()) {
                        break suspend;
                    }
                // Reached by falling through from case 1. The annotation data is built before the
                // service type because setAttachedFuncsAndProcessAnnots below takes
                // $annotation_data.
                case 2:
                    // A map typedesc with any values and no initial entries; instantiating it on
                    // this strand gives the empty map that later annotation processing fills.
                    annotationTypedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false), new MapValue[0]);
                    $annotation_data = (MapValue) annotationTypedesc.instantiate(strand, new MappingInitialValueEntry[0]);
                    cleanupInProgress = false;
                    // A new service type is built instead of using the declared one directly. The
                    // declared type is passed in as well, and the onTrigger function attached here
                    // is bound to the declared type with the same signature and flag as in
                    // $populate$type$_anonService_0__service_1.
                    BServiceType serviceType = new BServiceType("$anonService$0$$service$1", new BPackage("ballerina", "cache", "2.0.0"), 524288);
                    BServiceType declaredServiceType = (BServiceType) $type$_anonService_0__service_1;
                    AttachedFunction[] attachedFunctions2 = new AttachedFunction[1];
                    BType[] parameterTypes1 = new BType[3];
                    parameterTypes1[0] = $type$Cache;
                    parameterTypes1[1] = $type$LinkedList;
                    parameterTypes1[2] = $type$AbstractEvictionPolicy;
                    BFunctionType functionType1 = new BFunctionType(parameterTypes1, null, BTypes.typeNull);
                    AttachedFunction attachedFunction1 = new AttachedFunction("onTrigger", declaredServiceType, functionType1, 262152);
                    attachedFunctions2[0] = attachedFunction1;
                    // Attaches the functions to the new type and processes annotations against
                    // $annotation_data in one step.
                    serviceType.setAttachedFuncsAndProcessAnnots($annotation_data, strand, declaredServiceType, attachedFunctions2);
                    // The service value is typed by the new serviceType, not by the static
                    // $type$_anonService_0__service_1.
                    service = new $value$_anonService_0__service_1(serviceType);
                    // The observability strings are set only once the service exists, so they stay
                    // null if an earlier step throws.
                    $observabilityConst2 = new BmpStringValue("ballerina/cache:2.0.0");
                    $observabilityConst1 = new BmpStringValue("onTrigger");
                    $observabilityConst0 = new BmpStringValue("$anonService$0_1");
                    $observabilityConst3 = new BmpStringValue("cache.bal:50:5");
                case 3:
                    // service.call runs the service's $init$. If it yields, the saved frame holds
                    // state 3 and the service object, so the resume calls $init$ again on that
                    // same object instead of creating a new one.
                    state = 3;
                    initResult = (ObjectValue) service.call(strand, "$init$", new Object[0]);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // isError is computed only after a non-yielding return; it is saved in _10, so
                    // a later resume at state 4 uses the stored flag.
                    isError = TypeChecker.checkIsType(initResult, BTypes.typeError);
                case 4:
                    // On an error result, cleanupService is set to that error value, and break
                    // leaves the switch with a null result, so module init still returns null and
                    // goes on to annotation processing. Otherwise the service object itself is
                    // stored by falling into case 6.
                    if (isError) {
                        cleanupValue = initResult;
                        cleanupService = cleanupValue;
                        result = null;
                        break;
                    }
                    cleanupValue = service;
                case 6:
                    cleanupService = cleanupValue;
                    result = null;
                    break;
                case 5:
                    cleanupService = cleanupValue;
                    result = null;
                    break;
                case 7:
                case 8:
                case 9:
                    break;
                // Any state outside 0 to 9 jumps to the frame save without doing any work.
                default:
                    break suspend;
            }
            // Reached whenever the switch ends with a plain break. It processes annotations for
            // each module type into $annotation_data; the service type's annotations were already
            // handled by setAttachedFuncsAndProcessAnnots.
            AnnotationUtils.processAnnotations($annotation_data, $type$AbstractCache);
            AnnotationUtils.processAnnotations($annotation_data, $type$AbstractEvictionPolicy);
            AnnotationUtils.processAnnotations($annotation_data, $type$CacheConfig);
            AnnotationUtils.processAnnotations($annotation_data, $type$CacheEntry);
            AnnotationUtils.processAnnotations($annotation_data, $type$Cache);
            AnnotationUtils.processAnnotations($annotation_data, $type$CacheError);
            AnnotationUtils.processAnnotations($annotation_data, $type$CacheError);
            // Builds an anonymous union of two finite types, one holding the string "DEBUG" and
            // one holding "ERROR", and processes annotations for it too; the union is not stored
            // in any field.
            Set debugValues = new LinkedHashSet<>();
            debugValues.add(new BmpStringValue("DEBUG"));
            Set errorValues = new LinkedHashSet<>();
            errorValues.add(new BmpStringValue("ERROR"));
            BUnionType logLevelType = new BUnionType(new BType[]{new BFiniteType("$anonType$0", debugValues, 6),
                    new BFiniteType("$anonType$1", errorValues, 6)}, 6, true);
            AnnotationUtils.processAnnotations($annotation_data, logLevelType);
            AnnotationUtils.processAnnotations($annotation_data, $type$Node);
            AnnotationUtils.processAnnotations($annotation_data, $type$LinkedList);
            AnnotationUtils.processAnnotations($annotation_data, $type$LruEvictionPolicy);
            // Returns null on every path that reaches this point.
            return result;
        }
        // Suspend path: saves the locals and the state reached, so the next call resumes at the
        // same step. result is returned as it stands.
        ballerina_cache_2_0_0__init_Frame newFrame = new ballerina_cache_2_0_0__init_Frame();
        newFrame._0 = result;
        newFrame._1 = annotationTypedesc;
        newFrame._4 = service;
        newFrame._6 = initResult;
        newFrame._9 = cleanupValue;
        newFrame._10 = isError;
        newFrame.state = state;
        // Push at resumeIndex, then increment; the pop on resume uses --resumeIndex. Example: with
        // resumeIndex 1 left by a yielding callee, this frame goes to frames[1] and resumeIndex
        // becomes 2. On resume the pop reads frames[1] and leaves 1, so the callee pops frames[0].
        strand.frames[strand.resumeIndex++] = newFrame;
        return result;
    }

    /**
     * Marks the start as attempted before the cancel check, so even a cancelled start makes
     * $moduleStop run this module's stop. The module has no start work: state 0 sets result to
     * null and falls through to the break, and only after the switch does $moduleStarted become
     * true. A frame is saved only for a state outside 0 to 3, which no line in this method sets.
     */
    public static Object ballerina_cache_2_0_0__start_(Strand strand) {
        $moduleStartAttempted = true;
        // Throwing here leaves $moduleStarted false while $moduleStartAttempted is already true.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_cache_2_0_0__start_Frame resumeFrame = (ballerina_cache_2_0_0__start_Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_cache_2_0_0__start_Frame newFrame = new ballerina_cache_2_0_0__start_Frame();
                newFrame._0 = result;
                newFrame.state = state;
                strand.frames[strand.resumeIndex++] = newFrame;
                return result;
        }
        // Reached only through the switch break, so the frame-save return path leaves
        // $moduleStarted false.
        $moduleStarted = true;
        return result;
    }

    /**
     * Stop phase for this module: no work beyond the cancel check and the same frame handling as
     * start, and it returns null. It leaves $moduleStarted and $moduleStartAttempted as they are,
     * and $moduleStop runs it only when the start was attempted.
     */
    public static Object ballerina_cache_2_0_0__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            ballerina_cache_2_0_0__stop_Frame resumeFrame = (ballerina_cache_2_0_0__stop_Frame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._0;
            state = resumeFrame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                ballerina_cache_2_0_0__stop_Frame newFrame = new ballerina_cache_2_0_0__stop_Frame();
                newFrame._0 = result;
                newFrame.state = state;
                strand.frames[strand.resumeIndex++] = newFrame;
                return result;
        }
        return result;
    }

    // Initializes the dependency modules in order, then this module; stops at the first error.
    public static Object $moduleInit(Strand strand) {
        // A cancelled strand throws before any module is touched, including on a resume.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Besides the state, only isError and result are carried across a yield, in frame fields
        // _0 and _ret.
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleInitFrame resumeFrame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._ret;
            isError = resumeFrame._0;
            state = resumeFrame.state;
        }
        // Each dependency uses two states: a call state (1, 2, 6, 10 and so on up to 90) set
        // before the call, so a yield resumes there and calls the same init again, and the next
        // state (3, 7, 11 and so on up to 91) that tests isError. Example: if lang_decimal's init
        // yields, state stays 10, the switch breaks to the frame save, and the resume enters case
        // 10 and calls it again. If it returns an error instead, case 11 returns that error at
        // once, and no later module, including this one, is initialized.
        switch (state) {
            case 0:
            case 1:
                // The annotations module's result is neither stored nor tested; only the later
                // modules' results go through the error check.
                state = 1;
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // checkIsType against the error type decides whether the chain stops; any
                // non-error result, including null, continues to the next module.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                // The check sits in its own case so a resume saved after a completed call would
                // test the stored flag without calling again.
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                // The library modules java, task, time and log come after all the language
                // modules, in that order.
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            // This module is initialized last, after every dependency above has returned a
            // non-error result.
            case 90:
                state = 90;
                result = ballerina_cache_2_0_0__init_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            // State 94 is the end of the chain: every module succeeded and result holds this
            // module's init result.
            case 94:
                return result;
            // These states lie between the call and check pairs and are not set by the chain
            // above; entering one returns result without running anything.
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93:
                return result;
            // Unknown states land here, just as yield breaks do, and both reach the frame save
            // below.
            default:
                break;
        }
        // Saves result, isError and the state of the yielding call, so the next entry resumes at
        // exactly that module; the frame is pushed the same way as in
        // ballerina_cache_2_0_0__init_.
        $moduleInitFrame newFrame = new $moduleInitFrame();
        newFrame._ret = result;
        newFrame._0 = isError;
        newFrame.state = state;
        strand.frames[strand.resumeIndex++] = newFrame;
        return result;
    }

    // Starts the dependency modules in order, then this module; stops at the first error.
    public static Object $moduleStart(Strand strand) {
        // Like init, a cancelled strand throws before any module start is called.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        boolean isError = false;
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            $moduleStartFrame resumeFrame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            result = resumeFrame._ret;
            isError = resumeFrame._0;
            state = resumeFrame.state;
        }
        // Same state layout as $moduleInit, with each module's start function in place of its
        // init: call states 1, 2, 6 up to 90, check states 3, 7 up to 91, and end state 94.
        // Example: if lang_map's start returns an error, case 31 returns it, so this module's
        // start is never entered, its $moduleStartAttempted stays false, and $moduleStop skips its
        // stop.
        switch (state) {
            case 0:
            case 1:
                state = 1;
                // As in init, the annotations module's start result is ignored.
                ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
            case 2:
                state = 2;
                result = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                // An error result from any start after this one stops the chain at the matching
                // check state.
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 3:
                if (isError) {
                    return result;
                }
            case 6:
                state = 6;
                result = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 7:
                if (isError) {
                    return result;
                }
            case 10:
                state = 10;
                result = ballerina.lang_decimal._1_0_0.___init.ballerina_lang_decimal_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 11:
                if (isError) {
                    return result;
                }
            case 14:
                state = 14;
                result = ballerina.lang_error._1_0_0.___init.ballerina_lang_error_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 15:
                if (isError) {
                    return result;
                }
            case 18:
                state = 18;
                result = ballerina.lang_float._1_0_0.___init.ballerina_lang_float_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 19:
                if (isError) {
                    return result;
                }
            case 22:
                state = 22;
                result = ballerina.lang_future._1_0_0.___init.ballerina_lang_future_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 23:
                if (isError) {
                    return result;
                }
            case 26:
                state = 26;
                result = ballerina.lang_int._1_1_0.___init.ballerina_lang_int_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 27:
                if (isError) {
                    return result;
                }
            case 30:
                state = 30;
                result = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 31:
                if (isError) {
                    return result;
                }
            case 34:
                state = 34;
                result = ballerina.lang_object._1_0_0.___init.ballerina_lang_object_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 35:
                if (isError) {
                    return result;
                }
            case 38:
                state = 38;
                result = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 39:
                if (isError) {
                    return result;
                }
            case 42:
                state = 42;
                result = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 43:
                if (isError) {
                    return result;
                }
            case 46:
                state = 46;
                result = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 47:
                if (isError) {
                    return result;
                }
            case 50:
                state = 50;
                result = ballerina.lang_value._1_0_0.___init.ballerina_lang_value_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 51:
                if (isError) {
                    return result;
                }
            case 54:
                state = 54;
                result = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 55:
                if (isError) {
                    return result;
                }
            case 58:
                state = 58;
                result = ballerina.lang_typedesc._1_0_0.___init.ballerina_lang_typedesc_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 59:
                if (isError) {
                    return result;
                }
            case 62:
                state = 62;
                result = ballerina.lang_boolean._1_0_0.___init.ballerina_lang_boolean_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 63:
                if (isError) {
                    return result;
                }
            case 66:
                state = 66;
                result = ballerina.lang_query._0_0_1.___init.ballerina_lang_query_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 67:
                if (isError) {
                    return result;
                }
            case 70:
                state = 70;
                result = ballerina.lang_transaction._0_0_1.___init.ballerina_lang_transaction_0_0_1__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 71:
                if (isError) {
                    return result;
                }
            case 74:
                state = 74;
                result = ballerina.java._0_9_0.___init.ballerina_java_0_9_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 75:
                if (isError) {
                    return result;
                }
            case 78:
                state = 78;
                result = ballerina.task._1_1_0.___init.ballerina_task_1_1_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 79:
                if (isError) {
                    return result;
                }
            case 82:
                state = 82;
                result = ballerina.time._1_0_0.___init.ballerina_time_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 83:
                if (isError) {
                    return result;
                }
            case 86:
                state = 86;
                result = ballerina.log._1_0_0.___init.ballerina_log_1_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 87:
                if (isError) {
                    return result;
                }
            case 90:
                state = 90;
                // This call sets this module's start flags; see ballerina_cache_2_0_0__start_.
                result = ballerina_cache_2_0_0__start_(strand);
                if (strand.isYielded()) {
                    break;
                }
                isError = TypeChecker.checkIsType(result, BTypes.typeError);
            case 91:
                if (isError) {
                    return result;
                }
            // Reached only when every start call returned a non-error result without yielding.
            case 94:
                return result;
            case 4: case 5: case 8: case 9: case 12: case 13: case 16: case 17:
            case 20: case 21: case 24: case 25: case 28: case 29: case 32: case 33:
            case 36: case 37: case 40: case 41: case 44: case 45: case 48: case 49:
            case 52: case 53: case 56: case 57: case 60: case 61: case 64: case 65:
            case 68: case 69: case 72: case 73: case 76: case 77: case 80: case 81:
            case 84: case 85: case 88: case 89: case 92: case 93:
                return result;
            default:
                break;
        }
        // Suspend path, the same as in $moduleInit: the state of the yielding start call is saved
        // so the resume calls that same start function again.
        $moduleStartFrame newFrame = new $moduleStartFrame();
        newFrame._ret = result;
        newFrame._0 = isError;
        newFrame.state = state;
        strand.frames[strand.resumeIndex++] = newFrame;
        return result;
    }
}
