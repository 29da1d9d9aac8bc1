package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

/**
 * Startup step that records the CORS handler under "proxykey24".
 */
public class VertxHttpProcessor$cors_1355075351 implements StartupTask {

    public VertxHttpProcessor$cors_1355075351() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the runtime HTTP configuration
        results[2] = Config.HttpConfiguration;
        // The recorder takes the runtime HTTP configuration, so doStart must run this step after
        // RuntimeConfigSetup. finalizeRouter wraps the handler under "proxykey24" as its one
        // filter.
        results[0] = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(
        (io.quarkus.vertx.http.runtime.HttpConfiguration) results[2]);

        // Invoke method: CORSRecorder.corsHandler()
        context.putValue("proxykey24", 
        ((io.quarkus.vertx.http.runtime.cors.CORSRecorder) results[0]).corsHandler()
        );

    }

}
