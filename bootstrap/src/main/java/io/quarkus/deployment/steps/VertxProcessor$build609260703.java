package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup step that starts the Vert.x stored under "proxykey37" and records it under "proxykey58".
 */
public class VertxProcessor$build609260703 implements StartupTask {

    public VertxProcessor$build609260703() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    /**
     * configureVertx runs before forceStart. That way the Vert.x under "proxykey37" is set up with
     * the shutdown context before it is started and stored under "proxykey58". The shutdown
     * context is the value kept under the ShutdownContext class name.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.runtime.VertxRecorder();

        // No event-bus consumers and no message codecs
        results[3] = new HashMap<Object, Object>();
        results[5] = new HashMap<Object, Object>();
        // Invoke method: VertxRecorder.configureVertx()
        ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).configureVertx(
        (java.util.function.Supplier) context.getValue("proxykey37"), (Map) results[3],
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (Map) results[5]);
        // Invoke method: VertxRecorder.forceStart()
        context.putValue("proxykey58", 
        ((io.quarkus.vertx.runtime.VertxRecorder) results[0]).forceStart(
        (java.util.function.Supplier) context.getValue("proxykey37"))
        );

    }

}
