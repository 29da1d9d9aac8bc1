/*
 * Creates a MutinyInfrastructure and calls configureMutinyInfrastructure with the executor stored
 * under proxykey41 and the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that runs Mutiny on the executor stored under "proxykey41".
 */
public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

    public MutinyProcessor$runtimeInit1313183820() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, new Object[2]);
    }

    /**
     * ThreadPoolSetup.createExecutor stores that executor under proxykey41, so this step must run
     * after it; the shutdown context sits under its own class name as key.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.mutiny.runtime.MutinyInfrastructure();

        // Invoke method: MutinyInfrastructure.configureMutinyInfrastructure()
        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) results[0]).configureMutinyInfrastructure(
        (java.util.concurrent.ExecutorService) context.getValue("proxykey41"),
        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));

    }

}
