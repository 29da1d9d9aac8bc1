package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup step that hands the runtime synthetic-bean suppliers (event loops, Vert.x, managed executor, command line) to the Arc recorder.
 */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime_975230615() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Slot 1 stays null.
        deploy_0(context, new Object[3]);
    }

    /**
     * Reads "proxykey37", "proxykey38", "proxykey39" and "proxykey43", so the Vert.x build step
     * and the context propagation build step must run first. The two EventLoopGroup keys differ,
     * so both entries stay. A repeated key would overwrite the earlier entry.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // Map each synthetic bean that the container holds to the supplier of its instance
        results[2] = new HashMap<String, Object>();
        ((Map) results[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey39"));
        ((Map) results[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey37"));
        ((Map) results[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey43"));
        ((Map) results[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) results[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey38"));
        // Invoke method: ArcRecorder.initRuntimeSupplierBeans()
        ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initRuntimeSupplierBeans((Map) results[2]);

    }

}
