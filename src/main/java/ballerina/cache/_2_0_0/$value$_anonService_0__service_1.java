/*
 * Runs a cache clean-up each time onTrigger fires. It opens an observability span, calls
 * cache.cleanup on the given cache object, list and eviction policy while holding the cache
 * object's monitor, and then closes the span. The shared flag ___init.cleanupInProgress is read
 * before the call and set around it, so a trigger that finds it set skips the clean-up. onTrigger
 * is a resumable state machine: when strand.resumeIndex is positive it restores its locals from
 * the top frame on strand.frames, state picks the step to re-enter, and any yield saves the locals
 * back into a new frame. A trapped error, including a converted stack overflow, is reported to
 * observability, the span is stopped and the error is rethrown.
 */
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

public class $value$_anonService_0__service_1 extends AbstractObjectValue implements ObjectValue {

    /**
     * Returns null once it finishes. If the strand yields, it returns the current result after
     * pushing its frame, so the caller has to check strand.isYielded() rather than the value.
     */
    public Object onTrigger(Strand strand, ObjectValue cacheValue, boolean isSetCache0, MapValue list,
            boolean isSetList1, ObjectValue evictionPolicy, boolean isSetEvictionPolicy2) {
        // The cancellation check runs before any frame is popped, so a cancelled strand also fails
        // on resume.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These locals are the method's whole state across a yield. Each is restored below and
        // saved again at the end, so any new local that must outlive a suspension needs a line in
        // both places.
        boolean shouldCleanup = false;
        Object cleanupResult = null;
        ErrorValue trappedError = null;
        boolean isError = false;
        ErrorValue castedError = null;
        Object result = null;
        int state = 0;
        // Resume from the frame saved when the strand last yielded.
        if (strand.resumeIndex > 0) {
            _anonService_0__service_1_onTriggerFrame frame = (_anonService_0__service_1_onTriggerFrame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            cacheValue = frame._2;
            isSetCache0 = frame._syn0;
            list = frame._3;
            isSetList1 = frame._syn1;
            evictionPolicy = frame._4;
            isSetEvictionPolicy2 = frame._syn2;
            shouldCleanup = frame._6;
            cleanupResult = frame._11;
            trappedError = frame.$bb1$trappedError;
            isError = frame.$funcBody$observabilityDesugaredBB1$isError;
            castedError = frame.$funcBody$observabilityDesugaredBB2$castedError;
            state = frame.state;
        }
        // A break to one of these labels continues just after that block, so the nesting order is
        // the order of the steps after the switch. For example, break errorTrapped and break
        // cleanupDone both land on the yield check after the inner blocks, and break setResult
        // lands on result = null.
        suspend: {
            stopAndRethrow: {
                reportError: {
                    stopObservation: {
                        resultReady: {
                            setResult: {
                                flagCleared: {
                                    checkError: {
                                        cleanupDone: {
                                            errorTrapped: {
                                                StackOverflowError overflow;
                                                // States 0 to 3 run the body from the top by falling
                                                // through. Higher states jump straight to a later
                                                // step; for example, state 11 breaks stopObservation
                                                // and lands where the span is stopped.
                                                switch (state) {
                                                    // A fresh call starts at 0 and falls into state 1.
                                                    case 0:

                                                    case 1:
                                                        state = 1;

                                                        // After the strand resumes from blocking on an
                                                        // external call, the flag is cleared and any panic
                                                        // left on the strand is rethrown, and observation is
                                                        // not started a second time. The same check guards
                                                        // each observability call below.
                                                        if (strand.isBlockedOnExtern()) {
                                                            strand.blockedOnExtern = false;
                                                            if (strand.panic != null) {
                                                                BError panic = strand.panic;
                                                                strand.panic = null;
                                                                throw panic;
                                                            }
                                                        } else {
                                                            ObserveUtils.startResourceObservation(
                                                                    ___init.$observabilityConst0,
                                                                    ___init.$observabilityConst1,
                                                                    ___init.$observabilityConst2,
                                                                    ___init.$observabilityConst3);
                                                        }

                                                        if (strand.isYielded()) {
                                                            break suspend;
                                                        }
                                                        // Only a trigger that finds the flag clear runs the
                                                        // clean-up. The decision is saved in the frame, so a
                                                        // resume at state 2 keeps it instead of reading the
                                                        // flag again.
                                                        shouldCleanup = !___init.cleanupInProgress;
                                                    case 2:
                                                        state = 2;
                                                        // Skipping goes to result = null and then to
                                                        // stopping the span, so an overlapping trigger ends
                                                        // normally without touching the flag.
                                                        if (!shouldCleanup) {
                                                            break setResult;
                                                        }
                                                        try {
                                                            ___init.cleanupInProgress = true;
                                                        } catch (ErrorValue e) {
                                                            trappedError = e;
                                                            // Breaking errorTrapped carries the trapped error past the
                                                            // overflow conversion below.
                                                            break errorTrapped;
                                                        } catch (StackOverflowError e) {
                                                            // The plain break leaves the switch for the
                                                            // conversion below, so an overflow takes the same
                                                            // path as a thrown ErrorValue.
                                                            overflow = e;
                                                            break;
                                                        }
                                                    // Resuming at state 3 calls cache.cleanup again with
                                                    // the restored arguments and takes the cache
                                                    // object's monitor again.
                                                    case 3:
                                                        try {
                                                            state = 3;
                                                            // Each true marks the preceding argument as
                                                            // supplied. The cache's own calls hold its lock
                                                            // (Cache.call), so a clean-up on the timer's thread
                                                            // takes it too.
                                                            synchronized (cacheValue) {
                                                                cleanupResult = cache.cleanup(strand, cacheValue, true,
                                                                        list, true, evictionPolicy, true);
                                                            }
                                                            // On success trappedError is still null, so the type
                                                            // check below is false and the flag gets cleared.
                                                            break cleanupDone;
                                                        } catch (ErrorValue e) {
                                                            trappedError = e;
                                                            break errorTrapped;
                                                        } catch (StackOverflowError e) {
                                                            overflow = e;
                                                        }
                                                        // Reached only after a stack overflow inside the
                                                        // clean-up.
                                                        break;
                                                    // States 4 to 12 re-enter after the switch, and each
                                                    // break lands just after the block it names.
                                                    case 4:
                                                        break checkError;
                                                    case 5:
                                                        break reportError;
                                                    case 6:
                                                        break stopAndRethrow;
                                                    case 7:
                                                        // State 7 rethrows the saved error without running
                                                        // any further step.
                                                        throw trappedError;
                                                    case 8:
                                                        break flagCleared;
                                                    case 9:
                                                        break resultReady;
                                                    // State 10 falls into 11.
                                                    case 10:

                                                    case 11:
                                                        break stopObservation;
                                                    case 12:
                                                        return result;
                                                    default:
                                                        break suspend;
                                                }
                                                trappedError = BallerinaErrors.trapError(overflow);
                                            }
                                        }
                                        // A yield during the clean-up call is caught here, before
                                        // its outcome is inspected, so the frame is saved with
                                        // state 3.
                                        if (strand.isYielded()) {
                                            break suspend;
                                        }
                                        // A null trappedError, left by a successful clean-up, is
                                        // not of the error type, so only a trapped failure sets
                                        // isError.
                                        isError = TypeChecker.checkIsType(trappedError, BTypes.typeError);
                                    }
                                    // The error path skips clearing the flag and the result step
                                    // and goes straight to reporting.
                                    if (isError) {
                                        castedError = (ErrorValue) trappedError;
                                        break reportError;
                                    }
                                    // Reached only when this trigger set the flag, because a
                                    // skipping trigger broke out before this step. Clearing it
                                    // lets the next trigger clean up.
                                    ___init.cleanupInProgress = false;
                                }
                            }
                            result = null;
                        }
                    }
                    // State 11 is stored first, so a yield while the span is stopped resumes at
                    // this same step.
                    state = 11;

                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panic = strand.panic;
                            strand.panic = null;
                            throw panic;
                        }
                    } else {
                        ObserveUtils.stopObservation();
                    }

                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // Normal end: result is null on both the clean-up path and the skip path.
                    return result;
                }
                // State 5 records the reporting step so a resume can return to it.
                state = 5;

                if (strand.isBlockedOnExtern()) {
                    strand.blockedOnExtern = false;
                    if (strand.panic != null) {
                        BError panic = strand.panic;
                        strand.panic = null;
                        throw panic;
                    }
                } else {
                    ObserveUtils.reportError(castedError);
                }

                if (strand.isYielded()) {
                    break suspend;
                }
            }
            // The error path also stops the span before rethrowing.
            state = 6;

            if (strand.isBlockedOnExtern()) {
                strand.blockedOnExtern = false;
                if (strand.panic != null) {
                    BError panic = strand.panic;
                    strand.panic = null;
                    throw panic;
                }
            } else {
                ObserveUtils.stopObservation();
            }

            // If stopping the span yields, the frame is saved with state 6, and the throw happens
            // on resume after the stop step is passed through again.
            if (!strand.isYielded()) {
                throw trappedError;
            }
        }

        // Save the frame so the strand can resume here.
        _anonService_0__service_1_onTriggerFrame frame = new _anonService_0__service_1_onTriggerFrame();
        frame._1 = result;
        frame._2 = cacheValue;
        frame._syn0 = isSetCache0;
        frame._3 = list;
        frame._syn1 = isSetList1;
        frame._4 = evictionPolicy;
        frame._syn2 = isSetEvictionPolicy2;
        frame._6 = shouldCleanup;
        frame._11 = cleanupResult;
        frame.$bb1$trappedError = trappedError;
        frame.$funcBody$observabilityDesugaredBB1$isError = isError;
        frame.$funcBody$observabilityDesugaredBB2$castedError = castedError;
        frame.state = state;
        strand.frames[strand.resumeIndex++] = frame;
        // While the strand is yielded, the returned value carries no meaning.
        return result;
    }

    /**
     * The initializer does no work. States 0 to 3 return null, and any other state pushes a frame
     * holding result and state and then returns.
     */
    public Object $init$(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (strand.resumeIndex > 0) {
            _anonService_0__service_1_$init$Frame frame = (_anonService_0__service_1_$init$Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            state = frame.state;
        }
        switch (state) {
            case 0:
                result = null;
            case 1:

            case 2:

            case 3:
                break;
            default: {
                _anonService_0__service_1_$init$Frame frame = new _anonService_0__service_1_$init$Frame();
                frame._1 = result;
                frame.state = state;
                strand.frames[strand.resumeIndex++] = frame;
                return result;
            }
        }
        return result;
    }

    public $value$_anonService_0__service_1(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String fieldName, Object[] args) {
        switch (fieldName) {
            case "onTrigger":
                // args[1], args[3] and args[5] are the supplied flags for the argument before each
                // one; a null there throws NullPointerException on unboxing.
                onTrigger(strand, (ObjectValue) args[0], (Boolean) args[1], (MapValue) args[2],
                        (Boolean) args[3], (ObjectValue) args[4], (Boolean) args[5]);
                return null;
            case "$init$":
                $init$(strand);
                return null;
            default:
                break;
        }
        // Any other name fails with BLangRuntimeException.
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    @Override
    public Object get(BString fieldName) {
        // The object has no fields, so every name fails.
        String name = fieldName.getValue();
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // checkFieldUpdate runs first and may reject the update on its own; otherwise the switch
        // rejects every name.
        checkFieldUpdate(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // Same as set, but with the initialization-time check.
        checkFieldUpdateOnInitialization(name, value);
        switch (name) {
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }
}
