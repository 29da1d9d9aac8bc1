package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup step that registers the shutdown listeners: the health readiness listener and the graceful shutdown filter stored under "proxykey89".
 */
public class ShutdownListenerBuildStep$setupShutdown_1209845420 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown_1209845420() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        // Length 7 because the config sits in slot 6. Slots 1, 2 and 5 stay null.
        deploy_0(context, new Object[7]);
    }

    /**
     * setListeners receives the listeners in the order they are added: the readiness listener
     * first, then the value under "proxykey89". The list is sized for exactly these two entries.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the shutdown configuration
        results[6] = Config.ShutdownConfig;
        results[0] = new io.quarkus.runtime.shutdown.ShutdownRecorder(
        (io.quarkus.runtime.shutdown.ShutdownConfig) results[6]);

        // Collect the listeners into the list parameter
        results[4] = new ArrayList<Object>(2);
        results[3] = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        ((List) results[4]).add(results[3]);
        ((List) results[4]).add(context.getValue("proxykey89"));
        // Invoke method: ShutdownRecorder.setListeners()
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) results[0]).setListeners((List) results[4]);

    }

}
