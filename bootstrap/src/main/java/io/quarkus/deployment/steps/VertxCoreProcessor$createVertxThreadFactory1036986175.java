/*
 * Creates a VertxCoreRecorder and stores the ThreadFactory that createThreadFactory builds for
 * launch mode NORMAL in StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that records the Vert.x thread factory under "proxykey17".
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[2]);
    }

    /**
     * LaunchMode.valueOf resolves the constant by name; ThreadPoolSetup.createExecutor reads
     * proxykey17 as its ThreadFactory, so this step must run before that one.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // Invoke method: VertxCoreRecorder.createThreadFactory()
        context.putValue("proxykey17", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).createThreadFactory(
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"))
        );

    }

}
