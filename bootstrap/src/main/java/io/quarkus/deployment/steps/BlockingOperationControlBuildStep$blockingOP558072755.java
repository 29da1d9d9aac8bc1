package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Startup step that passes the single value stored under "proxykey44" to
 * BlockingOperationRecorder.control as a one-element list.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP558072755() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Slot 2 is the list being built and passed to control.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.runtime.BlockingOperationRecorder();

        // Collect the supplied value into the list parameter
        results[2] = new ArrayList<Object>(1);
        ((List) results[2]).add(context.getValue("proxykey44"));
        // Invoke method: BlockingOperationRecorder.control()
        ((io.quarkus.runtime.BlockingOperationRecorder) results[0]).control( (List) results[2]
        );

    }

}
