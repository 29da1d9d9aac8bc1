package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

/**
 * Startup step that creates the main executor from "proxykey17" and "proxykey19" and records it under "proxykey41".
 */
public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor_2117483448() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // Length 3 because the config sits in slot 2. Slot 1 stays null.
        deploy_0(context, new Object[3]);
    }

    /**
     * Needs "proxykey19" from the context handler step, so that step runs first, and "proxykey17"
     * must also be stored beforehand. The Mutiny, context propagation and Vert.x steps read the
     * executor stored under "proxykey41", so they must follow.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance with the thread pool configuration
        results[2] = Config.ThreadPoolConfig;
        results[0] = new io.quarkus.runtime.ExecutorRecorder((io.quarkus.runtime.ThreadPoolConfig) results[2]);

        // Invoke method: ExecutorRecorder.setupRunTime()
        context.putValue("proxykey41", 
        ((io.quarkus.runtime.ExecutorRecorder) results[0]).setupRunTime(
        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
        (java.util.concurrent.ThreadFactory) context.getValue("proxykey17"),
        (org.jboss.threads.ContextHandler) context.getValue("proxykey19"))
        );

    }

}
