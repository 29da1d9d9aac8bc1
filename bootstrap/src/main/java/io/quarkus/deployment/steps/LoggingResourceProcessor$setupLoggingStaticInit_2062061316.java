package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that sets up the logging used while the application initializes statically.
 */
public class LoggingResourceProcessor$setupLoggingStaticInit_2062061316 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingStaticInit_2062061316() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        // Only slot 0 is used, and slot 1 stays null.
        deploy_0(context, new Object[2]);
    }

    /**
     * The RuntimeValue is built with no console config, unlike the runtime logging step, which
     * wraps the configured one.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with an empty console configuration
        results[0] = new io.quarkus.runtime.logging.LoggingSetupRecorder(
                new io.quarkus.runtime.RuntimeValue<io.quarkus.runtime.console.ConsoleRuntimeConfig>());

        // Invoke method: LoggingSetupRecorder.initializeLoggingForImageBuild()
        ((io.quarkus.runtime.logging.LoggingSetupRecorder) results[0]).initializeLoggingForImageBuild();

    }

}
