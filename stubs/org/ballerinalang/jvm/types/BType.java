// Stand-in for the language runtime's type descriptor base, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BType {

    private final String name;
    private final BPackage pkg;
    private Object annotations;

    public BType(String name, BPackage pkg) {
        this.name = name;
        this.pkg = pkg;
    }

    public String getName() {
        return name;
    }

    public void setAnnotations(Object annotations) {
        this.annotations = annotations;
    }

    @Override
    public String toString() {
        return pkg == null ? name : pkg + ":" + name;
    }
}
