package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that installs the Mutiny handlers for dropped exceptions, blocking checks and operator logging.
 */
public class MutinyProcessor$buildTimeInit_521613965 implements StartupTask {

    public MutinyProcessor$buildTimeInit_521613965() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.buildTimeInit");
        // Only slot 0 holds a value.
        deploy_0(context, new Object[2]);
    }

    /**
     * The three configure calls run in this order on one instance. If one throws, the calls after
     * it are skipped and the step fails.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.mutiny.runtime.MutinyInfrastructure();

        // Invoke methods: MutinyInfrastructure.configureDroppedExceptionHandler(),
        // configureThreadBlockingChecker() and configureOperatorLogger()
        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) results[0]).configureDroppedExceptionHandler();
        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) results[0]).configureThreadBlockingChecker();
        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) results[0]).configureOperatorLogger();

    }

}
