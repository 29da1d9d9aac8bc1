package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that records the Vert.x IO thread detector under "proxykey44".
 */
public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {

    public VertxCoreProcessor$ioThreadDetector_1463825589() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(context, new Object[2]);
    }

    /**
     * This step runs in the static block of ApplicationImpl and takes no configuration. The
     * detector under "proxykey44" stays in STARTUP_CONTEXT, where the start steps can read it.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // Invoke method: VertxCoreRecorder.detector()
        context.putValue("proxykey44", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).detector()
        );

    }

}
