/*
 * Creates an ArcRecorder and hands it the ExecutorService stored under proxykey41 in the shared
 * StartupContext; nothing is stored back, so the step's only effect is inside initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    public ArcProcessor$setupExecutor_1831044820() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        // Only slot 0 is used; slot 1 stays empty.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // Invoke method: ArcRecorder.initExecutor()
        ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initExecutor(
        (java.util.concurrent.ExecutorService) context.getValue("proxykey41")
        );

    }

}
