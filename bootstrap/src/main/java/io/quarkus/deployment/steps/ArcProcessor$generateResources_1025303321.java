/*
 * Creates an ArcRecorder, asks it for a container using the shutdown context held in the shared
 * StartupContext, and stores that container under proxykey84. It then reads the container back,
 * pairs it with a one-element list holding the proxykey67 value, and stores the initBeanContainer
 * result under proxykey86.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {

    public ArcProcessor$generateResources_1025303321() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        // Three slots: recorder, an unused slot 1, and the collected list passed as the argument.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        try {
            // Initialize the recorder instance
            results[0] = new io.quarkus.arc.runtime.ArcRecorder();

            // Invoke method: ArcRecorder.getContainer()
            context.putValue("proxykey84", 
            ((io.quarkus.arc.runtime.ArcRecorder) results[0]).getContainer(
            (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"))
            );

            results[2] = new ArrayList<Object>(1);
            ((List) results[2]).add(context.getValue("proxykey67"));
            // Invoke method: ArcRecorder.initBeanContainer()
            context.putValue("proxykey86", 
            ((io.quarkus.arc.runtime.ArcRecorder) results[0]).initBeanContainer(
            (io.quarkus.arc.ArcContainer) context.getValue("proxykey84")
            , 
            (List) results[2])
            );

        } catch (Throwable t) {
            // sneakyThrow rethrows any Throwable unwrapped, so checked exceptions pass through
            // deploy without a throws clause.
            throw sneakyThrow(t);
        }
    }


    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast is erased at runtime, so the original object is thrown as is and the method
        // never returns.
        throw (T) t;
    }
}
