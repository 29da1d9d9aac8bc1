/*
 * Builds an HTTP recorder from the two config objects and calls its startServer with the
 * ShutdownContext stored in the StartupContext under that class's name. Any failure, checked ones
 * included, leaves deploy_0 unchanged and unwrapped through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup step that starts the HTTP server on the Vert.x under "proxykey37" with the event-loop count under "proxykey32".
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // deploy_0 declares no checked exceptions, so everything is caught here and rethrown
        // through sneakyThrow rather than wrapped.
        try {
            // Initialize the recorder instance with the build-time and runtime HTTP configuration
            results[4] = Config.HttpBuildTimeConfig;
            results[5] = Config.HttpConfiguration;
            results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(
            (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) results[4],
            new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(
            (io.quarkus.vertx.http.runtime.HttpConfiguration) results[5]));

            // No websocket sub-protocols
            results[2] = new ArrayList<Object>();
            // Invoke method: VertxHttpRecorder.startServer()
            ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).startServer(
            (java.util.function.Supplier) context.getValue("proxykey37"),
            (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
            io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, true,
            (java.util.function.Supplier) context.getValue("proxykey32"), (List) results[2], false);


        } catch (Throwable t) {
            // sneakyThrow always throws itself; the throw keyword here only satisfies flow
            // analysis and is never reached.
            throw sneakyThrow(t);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. The erased cast cannot fail, so the original Throwable propagates as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
