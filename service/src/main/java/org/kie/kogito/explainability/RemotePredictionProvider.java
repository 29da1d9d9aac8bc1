/*
 * Sends each input of a batch to the model as its own JSON POST and combines the answers into one
 * list in input order. That list comes back as a CompletableFuture that completes on the given
 * executor with the captured thread context. The web client, URL, context and executor are fixed
 * at construction and shared by all calls.
 */
package org.kie.kogito.explainability;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

import org.eclipse.microprofile.context.ThreadContext;
import org.kie.kogito.explainability.local.PredictionProvider;

import io.smallrye.mutiny.Uni;
import io.vertx.mutiny.ext.web.client.WebClient;

/**
 * The model of a request, reached over HTTP: each input is POSTed as a JSON object to the model's
 * URL, which answers the JSON object of its outputs.
 */
public class RemotePredictionProvider implements PredictionProvider {

    private final WebClient webClient;

    private final String modelUrl;

    private final ThreadContext threadContext;

    private final Executor executor;

    public RemotePredictionProvider(WebClient webClient, String modelUrl, ThreadContext threadContext, Executor executor) {
        this.webClient = webClient;
        this.modelUrl = modelUrl;
        this.threadContext = threadContext;
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CompletableFuture<List<Map<String, Object>>> predictAsync(List<Map<String, Object>> inputs) {
        List<Uni<Map<String, Object>>> predictions = inputs.stream().map(this::predict).collect(Collectors.toList());
        // An empty batch completes at once with an empty list and sends no request; otherwise one
        // failed request fails the combined result.
        Uni<List<Map<String, Object>>> outputs = predictions.isEmpty()
                ? Uni.createFrom().item(List.of())
                : Uni.combine().all().unis(predictions).combinedWith(results -> (List<Map<String, Object>>) (List<?>) results);
        // emitOn moves the result off the thread that received the HTTP answers onto the executor,
        // so stages chained on the returned future start there.
        return threadContext.withContextCapture(outputs.emitOn(executor).subscribeAsCompletionStage());
    }

    private Uni<Map<String, Object>> predict(Map<String, Object> input) {
        return webClient.postAbs(modelUrl).sendJson(input).map(response -> {
            // Any status other than 200, even another 2xx, fails this input's prediction and with
            // it the whole batch.
            if (response.statusCode() != 200) {
                throw new IllegalStateException("The model at " + modelUrl + " answered " + response.statusCode() + " "
                        + response.statusMessage());
            }
            // The JSON object's fields become the output map, keyed by output name.
            return response.bodyAsJsonObject().getMap();
        });
    }
}
