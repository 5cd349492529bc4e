// Stand-in for the language runtime's strand metadata: which module and function a strand runs.
package org.ballerinalang.jvm.scheduling;

public class StrandMetadata {

    public final String moduleOrg;
    public final String moduleName;

    /**
     * Version, type and function names are dropped here; the runtime's metadata keeps them.
     */
    public StrandMetadata(String moduleOrg, String moduleName, String moduleVersion, String typeName,
                          String functionName) {
        this.moduleOrg = moduleOrg;
        this.moduleName = moduleName;
    }
}
