/*
 * Builds a LoggingSetupRecorder around the console runtime config and calls initializeLogging. The
 * call gets the log configs from Config, three empty lists, a false flag, a null argument, the
 * value stored under proxykey34 and launch mode NORMAL. Nothing is stored back in StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup step that sets up the runtime logging, which prints the banner stored under "proxykey34".
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the console configuration
        results[10] = Config.ConsoleRuntimeConfig;
        // Slot 10 is filled first because this constructor call reads it; the config reaches the
        // recorder wrapped in a RuntimeValue rather than directly.
        results[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder(
        new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.console.ConsoleRuntimeConfig>(
        (io.quarkus.runtime.console.ConsoleRuntimeConfig) results[10]));
        // Both log configs come straight from Config; the casts in the call below give them their
        // types.
        results[2] = Config.LogConfig;
        results[3] = Config.LogBuildTimeConfig;
        // No additional handlers, named handlers or log cleanup filters
        results[5] = new ArrayList<Object>();
        results[7] = new ArrayList<Object>();
        results[9] = new ArrayList<Object>();

        // Invoke method: LoggingSetupRecorder.initializeLogging()
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) results[0]).initializeLogging(
        (io.quarkus.runtime.logging.LogConfig) results[2],
        (io.quarkus.runtime.logging.LogBuildTimeConfig) results[3], false, null,
        (List) results[5], (List) results[7], (List) results[9],
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey34"),
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));

    }

}
