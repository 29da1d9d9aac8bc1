/*
 * Builds two QuarkusMediatorConfiguration objects, one for a method that publishes to a channel
 * and one for a method that consumes another channel. It passes them with three empty lists to
 * createContext and stores the result in StartupContext. SyntheticBeansProcessor.initStatic reads
 * that key for the reactive messaging context bean, so this step must run first. Classes are
 * loaded by name, so a missing class aborts the step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

/**
 * Startup step that describes the two messaging methods and records the messaging context supplier under "proxykey66".
 */
public class SmallRyeReactiveMessagingProcessor$build_1403496486 implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build_1403496486() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(context, new Object[16]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Class.forName throws the checked ClassNotFoundException, which deploy_0 does not
        // declare; the catch passes any Throwable to sneakyThrow, so it leaves unwrapped.
        try {
            // Initialize the recorder instance
            results[0] = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();

            // The outgoing method: ExplainabilityMessagingHandler.getEventPublisher()
            results[2] = new Class[0];
            QuarkusMediatorConfiguration outgoing = new QuarkusMediatorConfiguration();
            outgoing.setOutgoing("trusty-explainability-result");
            // An empty array: the outgoing method takes no parameters.
            outgoing.setParameterTypes((Class[]) results[2]);
            // Enum constants are looked up by name with valueOf; a name that is not a constant
            // throws IllegalArgumentException, which the catch rethrows.
            outgoing.setShape(Shape.valueOf("PUBLISHER"));
            outgoing.setProduction(MediatorConfiguration.Production.valueOf("STREAM_OF_PAYLOAD"));
            outgoing.setMethodName("getEventPublisher");
            outgoing.setConsumption(MediatorConfiguration.Consumption.valueOf("NONE"));
            outgoing.setUseBuilderTypes(false);
            outgoing.setBlocking(false);
            // Loading with initialize true through the thread's context class loader runs the
            // class's static initializers here; the full name must match the class exactly.
            outgoing.setInvokerClass((Class) Class.forName(
                    "org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_SmallRyeMessagingInvoker_getEventPublisher_900018c9df90a8fd0913296f1e6ec84b55d4844e",
                    true, Thread.currentThread().getContextClassLoader()));
            outgoing.setBlockingExecutionOrdered(false);
            // Both configurations carry this same bean id string.
            outgoing.setBeanId("c25940760e71e843976fdfa500e5945b9a1ce6f8");
            outgoing.setReturnType(Class.forName("org.reactivestreams.Publisher", true,
                    Thread.currentThread().getContextClassLoader()));
            // The outgoing side uses POST_PROCESSING acknowledgment while the incoming side below
            // uses MANUAL.
            outgoing.setAcknowledgment(Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            results[4] = outgoing;

            // The incoming method: ExplainabilityMessagingHandler.handleMessage(Message)
            results[5] = new Class[] { Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true,
                    Thread.currentThread().getContextClassLoader()) };
            QuarkusMediatorConfiguration incoming = new QuarkusMediatorConfiguration();
            // Incoming channels are appended to the list getIncoming returns, unlike the outgoing
            // name, which has a setter.
            incoming.getIncoming().add("trusty-explainability-request");
            incoming.setParameterTypes((Class[]) results[5]);
            incoming.setShape(Shape.valueOf("SUBSCRIBER"));
            incoming.setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            // The incoming method takes a Message, with String as the ingested payload type, and
            // returns a CompletionStage.
            incoming.setIngestedPayloadType(Class.forName("java.lang.String", true,
                    Thread.currentThread().getContextClassLoader()));
            incoming.setMethodName("handleMessage");
            incoming.setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            incoming.setUseBuilderTypes(false);
            incoming.setBlocking(false);
            incoming.setInvokerClass((Class) Class.forName(
                    "org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_SmallRyeMessagingInvoker_handleMessage_0a3202593771bc7690b17ee1bf6da29477fe226e",
                    true, Thread.currentThread().getContextClassLoader()));
            incoming.setBlockingExecutionOrdered(false);
            incoming.setBeanId("c25940760e71e843976fdfa500e5945b9a1ce6f8");
            incoming.setReturnType(Class.forName("java.util.concurrent.CompletionStage", true,
                    Thread.currentThread().getContextClassLoader()));
            incoming.setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            results[7] = incoming;

            // Both configurations, then no emitters, no channels and no injected channel names
            results[8] = new ArrayList<Object>(2);
            ((List) results[8]).add(results[4]);
            ((List) results[8]).add(results[7]);
            // The configuration list keeps outgoing first, then incoming, in the order they were
            // added above.
            results[11] = new ArrayList<Object>();
            results[13] = new ArrayList<Object>();
            results[15] = new ArrayList<Object>();
            // Invoke method: SmallRyeReactiveMessagingRecorder.createContext()
            context.putValue("proxykey66", 
            ((io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder) results[0]).createContext(
            (List) results[8], (List) results[11], (List) results[13], (List) results[15])
            );

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type only lets the caller write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
