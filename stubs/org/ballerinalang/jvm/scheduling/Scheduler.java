// Stand-in for the language runtime's scheduler. scheduleFunction queues a call on a new strand;
// start() runs the queued calls on the calling thread, keeping each result or what it threw, and when
// immortal it then waits for more work for ever.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

public class Scheduler {

    private final BlockingQueue<Runnable> runQueue = new LinkedBlockingQueue<>();
    public volatile boolean immortal;

    public Scheduler(boolean immortal) {
        this.immortal = immortal;
    }

    /**
     * numThreads is ignored and calls run on the start() thread, where the runtime's scheduler
     * uses that many workers.
     */
    public Scheduler(int numThreads, boolean immortal) {
        this(immortal);
    }

    public FutureValue scheduleFunction(Object[] params, FPValue fp, Strand parent, BType returnType,
                                        String strandName, StrandMetadata metadata) {
        Map<String, Object> properties = parent == null ? null : parent.properties;
        Strand strand = new Strand(strandName, metadata, this, parent, properties);
        params[0] = strand;
        FutureValue future = new FutureValue(strand);
        runQueue.add(() -> {
            try {
                future.result = fp.function.apply(params);
            } catch (Throwable e) {
                future.panic = e;
            }
        });
        return future;
    }

    public void start() {
        try {
            while (true) {
                Runnable call = immortal ? runQueue.take() : runQueue.poll();
                if (call == null) {
                    return;
                }
                call.run();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
