// Stand-in for the language runtime's strand: the state a resumable function reads and leaves behind.
// The stand-in scheduler runs every call to its end on one thread, so a strand never yields.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

import org.ballerinalang.jvm.values.api.BError;

public class Strand {

    public final StrandMetadata metadata;
    public final Map<String, Object> properties;
    public Scheduler scheduler;
    public Object[] frames;
    public int resumeIndex;
    public boolean cancel;
    public boolean blockedOnExtern;
    public BError panic;
    public Object returnValue;

    /**
     * Name and parent are dropped here; the runtime's strand keeps both.
     */
    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        this.metadata = metadata;
        this.scheduler = scheduler;
        this.properties = properties;
    }

    public boolean isYielded() {
        return false;
    }

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }
}
