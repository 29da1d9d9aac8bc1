package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup step that configures Vert.x on the executor under "proxykey41" and records its suppliers under "proxykey37", "proxykey38" and "proxykey39".
 */
public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    public VertxCoreProcessor$build_1776260624() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        // Length 4 covers slot 3. Slot 1 stays null.
        deploy_0(context, new Object[4]);
    }

    /**
     * Needs the executor under "proxykey41", so the executor setup step runs first. The three
     * results go to "proxykey37", "proxykey38" and "proxykey39". The runtime synthetic-bean step
     * maps these to Vert.x and the two event loop groups.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        results[2] = Config.VertxConfiguration;
        // No Vert.x options customizers
        results[3] = new ArrayList<Object>();

        // Invoke method: VertxCoreRecorder.configureVertx()
        context.putValue("proxykey37", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).configureVertx(
        (io.quarkus.vertx.core.runtime.config.VertxConfiguration) results[2],
        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
        (List) results[3],
        (java.util.concurrent.ExecutorService) context.getValue("proxykey41"))
        );
        // Invoke method: VertxCoreRecorder.mainSupplier()
        context.putValue("proxykey38", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).mainSupplier()
        );
        // Invoke method: VertxCoreRecorder.bossSupplier()
        context.putValue("proxykey39", 
        ((io.quarkus.vertx.core.runtime.VertxCoreRecorder) results[0]).bossSupplier()
        );

    }

}
