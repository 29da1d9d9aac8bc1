package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Startup step that records the route consumer of the health UI resources under "proxykey82".
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    public StaticResourcesProcessor$runtimeInit1493424519() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        // Slot 1 stays null.
        deploy_0(context, new Object[3]);
    }

    /**
     * The paths go into a HashSet, so duplicates collapse and order is not kept. The directory
     * path "/health-ui/" is listed alongside its index.html. The route consumer from start is
     * stored under "proxykey82".
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();

        // The static resources served: the health UI
        results[2] = new HashSet<String>(Arrays.asList("/health-ui/index.html", "/health-ui/jquery.min.js",
                "/health-ui/settings.png", "/health-ui/logo.png", "/health-ui/favicon.ico", "/health-ui/style.css",
                "/health-ui/refresh.png", "/health-ui/healthui.js", "/health-ui/bootstrap.min.css",
                "/health-ui/bootstrap.min.js", "/health-ui/"));
        // Invoke method: StaticResourcesRecorder.start()
        context.putValue("proxykey82", 
        ((io.quarkus.vertx.http.runtime.StaticResourcesRecorder) results[0]).start((Set) results[2])
        );

    }

}
