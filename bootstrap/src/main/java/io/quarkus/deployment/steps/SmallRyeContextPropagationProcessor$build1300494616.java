package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that runs context propagation on the executor under "proxykey41" and records the managed executor supplier under "proxykey43".
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    /**
     * Both calls read the executor under "proxykey41", so the executor setup step must run first.
     * configureRuntime runs before initializeManagedExecutor. The runtime synthetic-bean map reads
     * the result under "proxykey43", so this step must precede that one.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();

        // Invoke method: SmallRyeContextPropagationRecorder.configureRuntime()
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) results[0]).configureRuntime(
        (java.util.concurrent.ExecutorService) context.getValue("proxykey41"),
        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Invoke method: SmallRyeContextPropagationRecorder.initializeManagedExecutor()
        context.putValue("proxykey43", 
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) results[0]).initializeManagedExecutor(
        (java.util.concurrent.ExecutorService) context.getValue("proxykey41"))
        );

    }

}
