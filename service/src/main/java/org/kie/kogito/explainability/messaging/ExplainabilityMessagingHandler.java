/*
 * Parses each JSON request arriving on the request channel, runs it through the explanation
 * service and publishes the JSON result on the result channel through one broadcast processor that
 * the outgoing publisher exposes. Payloads that are null, do not parse or parse to null are logged
 * and acknowledged without publishing anything. A failed explanation is turned into a failed
 * result by the handler registry, so it is published like a successful one before the ack.
 */
package org.kie.kogito.explainability.messaging;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.eclipse.microprofile.reactive.messaging.Outgoing;
import org.jboss.logging.Logger;
import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;
import org.reactivestreams.Publisher;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;

/**
 * Reads explanation requests from the request channel and writes their results to the result
 * channel; a request is acknowledged once its result is sent.
 */
@ApplicationScoped
public class ExplainabilityMessagingHandler {

    private static final Logger LOGGER = Logger.getLogger(ExplainabilityMessagingHandler.class);

    private final BroadcastProcessor<String> eventSubject = BroadcastProcessor.create();

    private final ObjectMapper objectMapper;

    private final ExplanationService explanationService;

    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    @Inject
    public ExplainabilityMessagingHandler(ObjectMapper objectMapper, ExplanationService explanationService,
            LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.objectMapper = objectMapper;
        this.explanationService = explanationService;
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    @Incoming("trusty-explainability-request")
    public CompletionStage<Void> handleMessage(Message<String> message) {
        BaseExplainabilityRequest request;
        try {
            // A null payload skips parsing. Jackson also returns null for the JSON literal null,
            // so both cases reach the null check below.
            request = message.getPayload() == null ? null : objectMapper.readValue(message.getPayload(), BaseExplainabilityRequest.class);
        } catch (JsonProcessingException e) {
            LOGGER.errorf("Message is not an explainability request, skipped: %s", e.getOriginalMessage());
            return message.ack();
        }
        if (request == null) {
            LOGGER.errorf("Message is not an explainability request, skipped: %s", message.getPayload());
            return message.ack();
        }
        // The recovery sits between explaining and sending, so only explanation failures become
        // failed results. A serialization failure in sendEvent completes the returned stage
        // exceptionally and the ack step never runs.
        return CompletableFuture.completedFuture(request)
                .thenCompose(explanationService::explainAsync)
                .exceptionally(cause -> explainerServiceHandlerRegistry.createFailedResult(request, cause))
                .thenAccept(this::sendEvent)
                .thenCompose(sent -> message.ack());
    }

    @Outgoing("trusty-explainability-result")
    public Publisher<String> getEventPublisher() {
        return eventSubject;
    }

    /**
     * Results may complete on different threads. Locking keeps the processor's onNext calls from
     * overlapping.
     */
    private synchronized void sendEvent(BaseExplainabilityResult result) {
        try {
            eventSubject.onNext(objectMapper.writeValueAsString(result));
        } catch (JsonProcessingException e) {
            // Rethrowing unchecked lets the failure travel through the CompletionStage chain in
            // handleMessage.
            throw new IllegalStateException(e);
        }
    }
}
