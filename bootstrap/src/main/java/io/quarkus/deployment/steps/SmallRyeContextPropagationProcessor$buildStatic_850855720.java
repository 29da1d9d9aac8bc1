package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup step that registers the thread context providers and the Mutiny context manager extension.
 */
public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic_850855720() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Length 11 because the extension list sits in slot 10. Slots 1, 2, 4, 7 and 8 stay null.
        deploy_0(context, new Object[11]);
    }

    /**
     * The first list holds ResteasyContextProvider, then ArcContextProvider, in the order they are
     * added. Each list's initial capacity equals the count it receives: 2 and 1.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();

        // Collect the thread context providers into the first list parameter
        results[6] = new ArrayList<Object>(2);
        results[3] = new io.quarkus.resteasy.common.runtime.ResteasyContextProvider();
        results[5] = new io.quarkus.arc.runtime.context.ArcContextProvider();
        ((List) results[6]).add(results[3]);
        ((List) results[6]).add(results[5]);
        // Collect the context manager extension into the second list parameter
        results[10] = new ArrayList<Object>(1);
        results[9] = new io.smallrye.mutiny.context.MutinyContextManagerExtension();
        ((List) results[10]).add(results[9]);
        // Invoke method: SmallRyeContextPropagationRecorder.configureStaticInit()
        ((io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder) results[0]).configureStaticInit(
        (List) results[6], (List) results[10]);

    }

}
