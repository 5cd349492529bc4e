// Stand-in for the language runtime's launcher helpers. Each "--key=value" argument becomes a system
// property (for example --log.level=DEBUG). No listener (metrics, tracing) is set up in this host.
package org.ballerinalang.jvm.launch;

public class LaunchUtils {

    public static void initConfigurations(String[] args) {
        for (String arg : args) {
            int split = arg.indexOf('=');
            if (arg.startsWith("--") && split > 2) {
                System.setProperty(arg.substring(2, split), arg.substring(split + 1));
            }
        }
    }

    public static void startListeners(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
