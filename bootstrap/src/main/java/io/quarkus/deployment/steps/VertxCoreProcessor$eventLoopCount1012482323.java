/*
 * Creates a VertxCoreRecorder and stores the result of calculateEventLoopThreads, computed from
 * the Vert.x configuration, in StartupContext under its key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

/**
 * Startup step that records the supplier of the event-loop count under "proxykey32".
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        // Length 3 covers slot 2, the highest index written.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // VertxCoreProcessor.build passes this same Config.VertxConfiguration field to
        // configureVertx, so both steps read one Config field.
        results[2] = Config.VertxConfiguration;

        // Invoke method: VertxCoreRecorder.calculateEventLoopThreads()
        context.putValue("proxykey32", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).calculateEventLoopThreads(
        (io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2])
        );

    }

}
