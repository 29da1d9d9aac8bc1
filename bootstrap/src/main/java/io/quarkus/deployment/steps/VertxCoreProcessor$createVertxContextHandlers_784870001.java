/*
 * Creates a VertxCoreRecorder and stores the handler from executionContextHandler() in
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that records the execution context handler under "proxykey19".
 */
public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers_784870001() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        // Slot 0, the only one written, holds the recorder.
        deploy_0(context, new Object[2]);
    }

    /**
     * ThreadPoolSetup.createExecutor reads proxykey19 as an org.jboss.threads.ContextHandler when
     * building the main executor, so this step must run before it.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();

        // Invoke method: VertxCoreRecorder.executionContextHandler()
        context.putValue("proxykey19", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).executionContextHandler()
        );

    }

}
