// Stand-in for the language runtime's error type: its detail type and type ids, written from this module's calls.
package org.ballerinalang.jvm.types;

public class BErrorType extends BType {

    private BType detailType;
    private BTypeIdSet typeIdSet;

    public BErrorType(String name, BPackage pkg) {
        super(name, pkg);
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}
