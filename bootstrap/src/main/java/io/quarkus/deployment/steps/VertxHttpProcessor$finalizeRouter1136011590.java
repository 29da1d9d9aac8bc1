/*
 * Builds an HTTP recorder and uses it to finish the service's routing from values that earlier
 * startup steps left in the shared StartupContext. It reads routers under "proxykey51",
 * "proxykey52" and "proxykey88", the handler under "proxykey24" and the Vert.x supplier under
 * "proxykey37", so it must run after the steps that store them. Its own output, the graceful
 * shutdown filter, is stored first and read back for the final call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Startup step that mounts the framework router under "/q/" and finishes the main router with the bean container stored under "proxykey86"; it records the graceful shutdown filter under "proxykey89".
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Nine slots cover the highest index deploy_0 writes, which is 8.
        deploy_0(context, new Object[9]);
    }

    /**
     * Runs the calls in a fixed order. "proxykey89" is put before finalizeRouter casts it back to
     * a GracefulShutdownFilter, and the framework router is mounted before the main router is
     * finalized.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the build-time and runtime HTTP configuration
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig,
        new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(Config.HttpConfiguration));

        // Invoke method: VertxHttpRecorder.createGracefulShutdownHandler()
        context.putValue("proxykey89", 
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).createGracefulShutdownHandler()
        );
        // Invoke method: VertxHttpRecorder.mountFrameworkRouter()
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).mountFrameworkRouter(
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey51"),
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "/q/");
        // The CORS handler under "proxykey24" as the one filter
        results[2] = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[2]).setHandler(
        (io.vertx.core.Handler) context.getValue("proxykey24"));
        ((io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter) results[2]).setPriority(300);
        // A one-element list: the priority-300 filter is the only filter handed to finalizeRouter.
        results[4] = new ArrayList<Object>(1);
        ((List) results[4]).add(results[2]);
        // Slots 6 to 8 only stage arguments; the empty Optional in slot 7 is passed as
        // finalizeRouter's sixth argument.
        results[6] = Config.LiveReloadConfig;
        results[7] = Optional.empty();
        results[8] = Config.ShutdownConfig;
        // Invoke method: VertxHttpRecorder.finalizeRouter()
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).finalizeRouter(
        (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey86"),
        (java.util.function.Consumer) context.getValue("proxykey82"), (List) results[4],
        (java.util.function.Supplier) context.getValue("proxykey37"),
        (io.quarkus.runtime.LiveReloadConfig) results[6], (Optional) results[7],
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey51"),
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey52"), "/",
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), false, null,
        (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey89"),
        (io.quarkus.runtime.shutdown.ShutdownConfig) results[8],
        (java.util.concurrent.Executor) context.getValue("proxykey41"));

    }

}
