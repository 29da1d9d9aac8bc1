package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

/**
 * Startup step that creates the main router on the Vert.x under "proxykey37" and records it under "proxykey51", and its Mutiny form under "proxykey52".
 */
public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter_1141331088() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[4]);
    }

    /**
     * The main router goes under "proxykey51" first, because its Mutiny form is made by reading
     * that key back. finalizeRouter needs both "proxykey51" and "proxykey52".
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the build-time and runtime HTTP configuration
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig,
        new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(Config.HttpConfiguration));

        // Invoke method: VertxHttpRecorder.initializeRouter()
        context.putValue("proxykey51", 
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).initializeRouter(
        (java.util.function.Supplier) context.getValue("proxykey37"))
        );
        // Invoke method: VertxHttpRecorder.createMutinyRouter()
        context.putValue("proxykey52", 
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createMutinyRouter(
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey51"))
        );

    }

}
