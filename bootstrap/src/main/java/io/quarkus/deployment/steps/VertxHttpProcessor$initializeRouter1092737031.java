/*
 * Creates a second router on the Vert.x supplier under "proxykey37", stores it in the shared
 * context under "proxykey88", and registers six blocking health handlers on it through addRoute.
 * The finalizeRouter step mounts the router under "proxykey88" at "/q/", so "/health/ready" here
 * is served as "/q/health/ready", the path the integration test polls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;
import io.vertx.core.Handler;
import io.vertx.ext.web.RoutingContext;

/**
 * Startup step that creates the framework router, records it under "proxykey88" and routes the health endpoints on it.
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // 28 slots leave room for the highest write, slot 22 + 2 = 24.
        deploy_0(context, new Object[28]);
    }

    /**
     * "proxykey88" must be put before the first addRoute call, since each call reads it back from
     * the context.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the build-time and runtime HTTP configuration
        results[0] = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig,
        new io.quarkus.runtime.RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration>(Config.HttpConfiguration));

        // Invoke method: VertxHttpRecorder.initializeRouter()
        context.putValue("proxykey88", 
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).initializeRouter(
        (java.util.function.Supplier) context.getValue("proxykey37"))
        );
        // Each health path gets its blocking handler: results[2 + 4 * i] holds the route and
        // results[4 + 4 * i] the handler
        addRoute(context, results, 2, "/health", new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler());
        addRoute(context, results, 6, "/health/live", new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler());
        addRoute(context, results, 10, "/health/ready", new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler());
        addRoute(context, results, 14, "/health/group", new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler());
        addRoute(context, results, 18, "/health/well", new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler());
        addRoute(context, results, 22, "/health/started", new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler());
    }

    /**
     * Builds a BasicRoute for the path into results[slot] and keeps the handler at slot + 2. It
     * registers both on the router under "proxykey88" through the recorder in results[0], which
     * deploy_0 must already have set. For slot 10, the route sits in results[10] and the handler
     * in results[12].
     */
    private void addRoute(StartupContext context, Object[] results, int slot, String path,
            Handler<RoutingContext> handler) {
        results[slot] = new io.quarkus.vertx.http.runtime.BasicRoute();
        ((io.quarkus.vertx.http.runtime.BasicRoute) results[slot]).setPath(path);
        results[slot + 2] = handler;
        // Invoke method: VertxHttpRecorder.addRoute()
        ((io.quarkus.vertx.http.runtime.VertxHttpRecorder) results[0]).addRoute(
        (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"),
        (io.quarkus.vertx.http.runtime.BasicRoute) results[slot], (Handler<RoutingContext>) results[slot + 2],
        io.quarkus.vertx.http.runtime.HandlerType.valueOf("BLOCKING"));

    }

}
