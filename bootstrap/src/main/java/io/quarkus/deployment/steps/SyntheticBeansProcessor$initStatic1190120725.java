package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Startup step that hands the static synthetic-bean suppliers, under "proxykey66" and "proxykey15", to the Arc recorder.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Slot 1 stays null.
        deploy_0(context, new Object[3]);
    }

    /**
     * Reads "proxykey66" from the reactive messaging step and "proxykey15" from the
     * additional-beans step, so both must run before this one. A repeated key would replace the
     * earlier entry in the HashMap.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();

        // Map each synthetic bean to the supplier of its instance
        results[2] = new HashMap<String, Object>();
        ((Map) results[2]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey66"));
        ((Map) results[2]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                context.getValue("proxykey15"));
        // Invoke method: ArcRecorder.initStaticSupplierBeans()
        ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initStaticSupplierBeans((Map) results[2]);

    }

}
