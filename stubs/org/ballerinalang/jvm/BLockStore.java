// Stand-in for the language runtime's store of module-level locks; this module declares the store but
// takes no lock from it.
package org.ballerinalang.jvm;

public class BLockStore {
}
