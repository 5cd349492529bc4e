// Stand-in for the imported module task 1.1.0: the timer that this module's clean-up needs, written from that
// caller. `$init$(config)` takes a TimerConfiguration {intervalInMillis, initialDelayInMillis}; attach(service,
// attachments...) keeps the service and its arguments; start() calls the service's onTrigger with the
// attachments, each followed by true, every interval after the first delay, on a daemon thread with a strand
// of its own. attach and start return a TimerError on a bad configuration.
package ballerina.task._1_1_0;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class $value$Timer extends AbstractObjectValue {

    private static final StrandMetadata TRIGGER = new StrandMetadata("ballerina", "task", "1.1.0", "Timer",
            "onTrigger");
    private long intervalInMillis;
    private long initialDelayInMillis;
    private ObjectValue service;
    private ArrayValue attachments;

    public $value$Timer(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String funcName, Object[] args) {
        switch (funcName) {
            case "$init$":
                MapValue config = (MapValue) args[0];
                intervalInMillis = TypeChecker.anyToInt(config.get(StringUtils.fromString("intervalInMillis")));
                Object delay = config.get(StringUtils.fromString("initialDelayInMillis"));
                initialDelayInMillis = delay == null ? intervalInMillis : TypeChecker.anyToInt(delay);
                return null;
            case "attach":
                service = (ObjectValue) args[0];
                attachments = (ArrayValue) args[2];
                return configurationError();
            case "start":
                ErrorValue error = configurationError();
                if (error != null) {
                    return error;
                }
                ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
                    Thread thread = new Thread(task, "timer");
                    thread.setDaemon(true);
                    return thread;
                });
                executor.scheduleAtFixedRate(this::trigger, initialDelayInMillis, intervalInMillis,
                        TimeUnit.MILLISECONDS);
                return null;
            default:
                throw new BLangRuntimeException("No such field or method: " + funcName);
        }
    }

    private ErrorValue configurationError() {
        if (intervalInMillis <= 0 || initialDelayInMillis < 0) {
            return new ErrorValue(___init.$type$TimerError, StringUtils.fromString("Timer interval must be above 0"
                    + " and its initial delay at least 0, but they are " + intervalInMillis + " ms and "
                    + initialDelayInMillis + " ms"), null, null);
        }
        return null;
    }

    private void trigger() {
        Object[] args = new Object[attachments.size() * 2];
        for (int i = 0; i < attachments.size(); i++) {
            args[2 * i] = attachments.get(i);
            args[2 * i + 1] = true;
        }
        Strand strand = new Strand("timer", TRIGGER, null, null, null);
        strand.frames = new Object[100];
        try {
            service.call(strand, "onTrigger", args);
        } catch (Throwable e) {
            RuntimeUtils.handleRuntimeErrors(e);
        }
    }
}
