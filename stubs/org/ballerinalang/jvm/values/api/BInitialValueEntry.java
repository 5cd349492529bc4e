// Stand-in for the language runtime's initial value entry of a mapping or list constructor.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
