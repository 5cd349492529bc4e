// Stand-in for the language runtime's string value interface, written from this module's calls.
package org.ballerinalang.jvm.values.api;

public interface BString {

    String getValue();
}
