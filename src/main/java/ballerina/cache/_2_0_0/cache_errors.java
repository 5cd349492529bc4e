/*
 * Builds a CacheError from a message, an optional cause and an optional log level, and logs the
 * message first when the level is ERROR or DEBUG. The single method runs as a resumable state
 * machine on a Strand. Before each call that may yield (printError, printDebug, cloneReadOnly) it
 * stores a state number. If the strand yields, every local is copied into a prepareErrorFrame
 * pushed onto strand.frames. A later call with resumeIndex above zero pops that frame, restores
 * the locals and jumps back to the saved state, so resuming means calling the method again on the
 * same strand.
 */
package ballerina.cache._2_0_0;

import ballerina.lang_value._1_0_0.value;
import ballerina.log._1_0_0.natives;

import java.util.LinkedHashSet;
import java.util.Set;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BFiniteType;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds the module's error helper; prepareError is static and keeps its progress only in the
 * strand's frames.
 */
public class cache_errors {

    /**
     * The boolean after cause and the one after logLevel say whether that argument was passed;
     * when false, the default applies (cause becomes null, logLevel becomes ERROR). Example:
     * prepareError(s, m, true, null, false, null, false) logs m through printError and returns a
     * CacheError with no cause and an empty read-only detail map.
     */
    public static ErrorValue prepareError(Strand strand, BString message, boolean _syn0, Object cause, boolean _syn1, Object logLevel, boolean _syn2) {
        // A cancelled strand stops here, before any state is restored or any logging happens.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front as null or zero so the suspend path can copy all of
        // them whatever branch ran; booleans are held as ints and converted to and from the
        // frame's boolean fields.
        Object levelObj = null;
        Object levelCast = null;
        BString errorLevel = null;
        Object errorLevelObj = null;
        BString errorLevelString = null;
        int isErrorLevel = 0;
        Object errorMessage = null;
        Object printErrorResult = null;
        Object debugLevelObj = null;
        BString debugLevel = null;
        int isDebugLevel = 0;
        Object debugMessageCast = null;
        Object printDebugResult = null;
        ErrorValue errorValue = null;
        int isErrorType = 0;
        ErrorValue errorCause = null;
        MapValue errorDetailsUnused = null;
        TypedescValue detailsTypedesc = null;
        Object detailsObj = null;
        Object clonedDetails = null;
        ErrorValue nullCause = null;
        Object nullObj = null;
        MapValue nullDetailsUnused = null;
        TypedescValue emptyDetailsTypedesc = null;
        Object emptyDetailsObj = null;
        Object clonedEmptyDetails = null;
        ErrorValue result = null;
        // Zero means start from the top; a restored frame overwrites it with the saved resume
        // point.
        int state = 0;
        // A positive resumeIndex means an earlier run yielded: the top frame is taken off and its
        // slots restored, including the original arguments, which override the values just passed
        // in.
        if (strand.resumeIndex > 0) {
            prepareErrorFrame frame = (prepareErrorFrame) strand.frames[--strand.resumeIndex];
            result = frame._0;
            message = frame._1;
            _syn0 = frame._syn0;
            cause = frame._2;
            _syn1 = frame._syn1;
            logLevel = frame._5;
            _syn2 = frame._syn2;
            levelObj = frame._4;
            levelCast = frame._7;
            errorLevel = frame._8;
            errorLevelObj = frame._10;
            errorLevelString = frame._11;
            isErrorLevel = frame._12 ? 1 : 0;
            errorMessage = frame._13;
            printErrorResult = frame._16;
            debugLevelObj = frame._18;
            debugLevel = frame._19;
            isDebugLevel = frame._20 ? 1 : 0;
            debugMessageCast = frame._21;
            printDebugResult = frame._23;
            errorValue = frame._24;
            isErrorType = frame._25 ? 1 : 0;
            errorCause = frame._29;
            errorDetailsUnused = frame._31;
            detailsTypedesc = frame._32;
            detailsObj = frame._33;
            clonedDetails = frame._34;
            nullCause = frame._37;
            nullObj = frame._38;
            nullDetailsUnused = frame._39;
            emptyDetailsTypedesc = frame._40;
            emptyDetailsObj = frame._41;
            clonedEmptyDetails = frame._42;
            state = frame.state;
        }
        // Breaking out of a "stateN" block continues with the code of state N;
        // breaking out of "suspend" saves the frame so the strand can resume later.
        suspend: {
            state15: {
                state14: {
                    state17: {
                        state16: {
                            state13: {
                                checkCause: {
                                    state8: {
                                        state7: {
                                            state12: {
                                                state11: {
                                                    state10: {
                                                        state9: {
                                                            state6: {
                                                                state5: {
                                                                    state4: {
                                                                        // State 0 is a fresh call, 1 to 3 enter the
                                                                        // argument-default steps part way, 4 to 17 break to
                                                                        // the matching label, 18 to 20 return the stored
                                                                        // result, and any other value saves the frame
                                                                        // unchanged.
                                                                        switch (state) {
                                                                            case 0 :
                                                                                // The flag is inverted and then tested for false, so
                                                                                // a caller value of true (cause supplied) skips the
                                                                                // default, while false sets cause to null.
                                                                                _syn1 = !_syn1;
                                                                            case 1 :
                                                                                if (!_syn1) {
                                                                                    // The log-level flag is inverted on both paths, so
                                                                                    // the test after the switch sees true exactly when
                                                                                    // no log level was passed.
                                                                                    _syn2 = !_syn2;
                                                                                    break;
                                                                                }
                                                                                // No cause was supplied: cause defaults to null,
                                                                                // then execution falls through into case 2.
                                                                                levelObj = null;
                                                                                cause = levelObj;
                                                                            case 2 :
                                                                                _syn2 = !_syn2;
                                                                                break;
                                                                            case 3 :
                                                                                break;
                                                                            case 4 :
                                                                                break state4;
                                                                            case 5 :
                                                                                break state5;
                                                                            case 6 :
                                                                                break state6;
                                                                            case 7 :
                                                                                break state7;
                                                                            case 8 :
                                                                                break state8;
                                                                            case 9 :
                                                                                break state9;
                                                                            case 10 :
                                                                                break state10;
                                                                            case 11 :
                                                                                break state11;
                                                                            case 12 :
                                                                                break state12;
                                                                            case 13 :
                                                                                break state13;
                                                                            case 14 :
                                                                                break state14;
                                                                            case 15 :
                                                                                break state15;
                                                                            case 16 :
                                                                                break state16;
                                                                            case 17 :
                                                                                break state17;
                                                                            case 18 :
                                                                                return result;
                                                                            case 19 :
                                                                                return result;
                                                                            case 20 :
                                                                                return result;
                                                                            default :
                                                                                break suspend;
                                                                        }
                                                                        // A supplied log level (original flag true, now
                                                                        // false) is kept as given.
                                                                        if (!_syn2) {
                                                                            break state5;
                                                                        }
                                                                        // Default level: the string ERROR is cast to a
                                                                        // finite type whose only member is ERROR, so
                                                                        // logLevel ends up as ERROR.
                                                                        errorLevel = new BmpStringValue("ERROR");
                                                                        Set errorLevels = new LinkedHashSet<Object>();
                                                                        errorLevels.add(new BmpStringValue("ERROR"));
                                                                        levelCast = TypeChecker.checkCast(errorLevel, new BFiniteType("$anonType$1", errorLevels, 6));
                                                                        logLevel = levelCast;
                                                                    }
                                                                }
                                                                errorLevelString = new BmpStringValue("ERROR");
                                                                errorLevelObj = errorLevelString;
                                                                // Uses value equality, so any ERROR string selects
                                                                // the error branch; null and other levels go on to
                                                                // the DEBUG test.
                                                                isErrorLevel = TypeChecker.isEqual(logLevel, errorLevelObj) ? 1 : 0;
                                                            }
                                                            if (isErrorLevel > 0) {
                                                                // The message is cast to anydata or a no-argument
                                                                // function returning anydata, and break state7 lands
                                                                // on the printError call, skipping the DEBUG test.
                                                                errorMessage = TypeChecker.checkCast(message, new BUnionType(new BType[]{BTypes.typeAnydata,
                                                                        new BFunctionType(new BType[0], null, BTypes.typeAnydata)}, 1, false));
                                                                break state7;
                                                            }
                                                            // Example: prepareError(s, m, true, e, true,
                                                            // "DEBUG", true) fails the ERROR test, passes this
                                                            // one, logs m through printDebug and later attaches
                                                            // e as the cause.
                                                            debugLevel = new BmpStringValue("DEBUG");
                                                            debugLevelObj = debugLevel;
                                                            isDebugLevel = TypeChecker.isEqual(logLevel, debugLevelObj) ? 1 : 0;
                                                        }
                                                        // Neither ERROR nor DEBUG: nothing is logged, and
                                                        // break state12 leads through break checkCause
                                                        // straight to the cause test.
                                                        if (isDebugLevel <= 0) {
                                                            break state12;
                                                        }
                                                        debugMessageCast = TypeChecker.checkCast(message, new BUnionType(new BType[]{BTypes.typeAnydata,
                                                                new BFunctionType(new BType[0], null, BTypes.typeAnydata)}, 1, false));
                                                    }
                                                    // State is set before the call so that a resume with
                                                    // state 10 re-enters this same call if printDebug
                                                    // yields; unlike the ERROR path, the cause is not
                                                    // passed to the logger.
                                                    state = 10;
                                                    printDebugResult = natives.printDebug(strand, debugMessageCast, true);
                                                    // On a yield the frame is saved and the method
                                                    // returns result, which this run has not yet set.
                                                    if (strand.isYielded()) {
                                                        break suspend;
                                                    }
                                                }
                                            }
                                            // After DEBUG logging, or no logging, control skips
                                            // the printError block and goes to the cause test.
                                            break checkCause;
                                        }
                                        // State 7 marks the printError call so a resume re-enters
                                        // it; the cause, possibly null, goes to the logger along
                                        // with the message.
                                        state = 7;
                                        printErrorResult = natives.printError(strand, errorMessage, true, cause, true);
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                    }
                                }
                                // All three logging outcomes reach this test; only a value of the
                                // error type counts as a cause, so a null cause gives 0.
                                isErrorType = TypeChecker.checkIsType(cause, BTypes.typeError) ? 1 : 0;
                            }
                            if (isErrorType > 0) {
                                errorCause = (ErrorValue) cause;
                                // Details start as a new empty map of anydata or readonly values
                                // built from its typedesc; break state14 leads to the
                                // cloneReadOnly step at state 14.
                                detailsTypedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                                detailsObj = detailsTypedesc.instantiate(strand, new MappingInitialValueEntry[0]);
                                break state14;
                            }
                            // The cause is not an error value, so the error is built with a null
                            // cause and an empty details map of its own.
                            nullObj = null;
                            nullCause = (ErrorValue) nullObj;
                            emptyDetailsTypedesc = new TypedescValueImpl(new BMapType(new BUnionType(new BType[]{BTypes.typeAnydata, BTypes.typeReadonly}, 1, false), false), new MapValue[0]);
                            emptyDetailsObj = emptyDetailsTypedesc.instantiate(strand, new MappingInitialValueEntry[0]);
                        }
                        // State 16 marks this cloneReadOnly so a resume re-enters it; the details
                        // are made read-only before they are attached.
                        state = 16;
                        clonedEmptyDetails = value.cloneReadOnly(strand, emptyDetailsObj, true);
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // Example: a cause passed as null with its flag true takes this path and
                        // gives a CacheError whose cause is null.
                        errorValue = new ErrorValue(___init.$type$CacheError, message, nullCause, clonedEmptyDetails);
                    }
                    return errorValue;
                }
                // The cause is an error value: the same read-only cloning runs under state 14, and
                // then the CacheError carries the original error as its cause.
                state = 14;
                clonedDetails = value.cloneReadOnly(strand, detailsObj, true);
                if (strand.isYielded()) {
                    break suspend;
                }
                errorValue = new ErrorValue(___init.$type$CacheError, message, errorCause, clonedDetails);
            }
            result = errorValue;
            return result;
        }
        // Suspend path: every local, including the arguments as they stand after defaulting, is
        // copied into a fresh frame so the restore block can rebuild them exactly.
        prepareErrorFrame frame = new prepareErrorFrame();
        frame._0 = result;
        frame._1 = message;
        frame._syn0 = _syn0;
        frame._2 = cause;
        frame._syn1 = _syn1;
        frame._5 = logLevel;
        frame._syn2 = _syn2;
        frame._4 = levelObj;
        frame._7 = levelCast;
        frame._8 = errorLevel;
        frame._10 = errorLevelObj;
        frame._11 = errorLevelString;
        // The int flags go back to booleans here; the restore block turns them into ints again
        // with ? 1 : 0.
        frame._12 = isErrorLevel != 0;
        frame._13 = errorMessage;
        frame._16 = printErrorResult;
        frame._18 = debugLevelObj;
        frame._19 = debugLevel;
        frame._20 = isDebugLevel != 0;
        frame._21 = debugMessageCast;
        frame._23 = printDebugResult;
        frame._24 = errorValue;
        frame._25 = isErrorType != 0;
        frame._29 = errorCause;
        frame._31 = errorDetailsUnused;
        frame._32 = detailsTypedesc;
        // The detail objects are stored as MapValue; they are either null or the maps instantiated
        // from the typedescs above.
        frame._33 = (MapValue) detailsObj;
        frame._34 = clonedDetails;
        frame._37 = nullCause;
        frame._38 = nullObj;
        frame._39 = nullDetailsUnused;
        frame._40 = emptyDetailsTypedesc;
        frame._41 = (MapValue) emptyDetailsObj;
        frame._42 = clonedEmptyDetails;
        frame.state = state;
        // Pushing at resumeIndex and then incrementing mirrors the --resumeIndex pop at entry, so
        // the last frame pushed is the first one restored.
        strand.frames[strand.resumeIndex++] = frame;
        return result;
    }

}
