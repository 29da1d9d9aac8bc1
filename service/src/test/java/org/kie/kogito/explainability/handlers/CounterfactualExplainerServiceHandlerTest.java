/*
 * Runs the counterfactual handler against a model made from a plain function. The handler's
 * provider factory ignores the service URL and model identifier, so no remote service is reached.
 * Each test builds a request with fixed ids and a two-second running limit, calls explainAsync and
 * checks the status, the validity flag and the returned inputs.
 */
package org.kie.kogito.explainability.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.SearchDomain;
import org.kie.kogito.explainability.local.CounterfactualExplainer;
import org.kie.kogito.explainability.local.PredictionProvider;

class CounterfactualExplainerServiceHandlerTest {

    @Test
    void unreachableGoalGivesAnInvalidResultWithinTheDomains() throws Exception {
        SearchDomain domain = new SearchDomain();
        domain.lowerBound = 0.0;
        domain.upperBound = 10.0;
        SearchDomain withoutBounds = new SearchDomain();
        withoutBounds.searchable = true;
        SearchDomain notSearchable = new SearchDomain();
        notSearchable.searchable = false;
        CounterfactualExplainabilityResult result = explain(Map.of("x", 5, "y", 3, "z", 7, "b", true),
                Map.of("x", domain, "z", withoutBounds, "b", notSearchable), Map.of("out", 100),
                input -> Map.of("out", ((Number) input.get("x")).doubleValue() + ((Number) input.get("y")).doubleValue()
                        + (Boolean.TRUE.equals(input.get("b")) ? 0 : 1)));
        assertEquals(ExplainabilityStatus.SUCCEEDED, result.status);
        assertFalse(result.valid);
        double x = ((Number) result.inputs.get("x")).doubleValue();
        assertTrue(x >= 0 && x <= 10, "x = " + x);
        assertEquals(3, result.inputs.get("y"));
        assertEquals(7, result.inputs.get("z"));
        assertEquals(true, result.inputs.get("b"));
    }

    @Test
    void numberGoalIsMetWithinTheThresholdOnly() throws Exception {
        Function<Map<String, Object>, Map<String, Object>> constant = input -> Map.of("out", 50.0);
        assertTrue(explain(Map.of("x", 1), Map.of(), Map.of("out", 50.4), constant).valid);
        assertFalse(explain(Map.of("x", 1), Map.of(), Map.of("out", 51), constant).valid);
    }

    @Test
    void recordAgeCheckTurnedOffLeavesTheRunningTimeToTheRequest() {
        CounterfactualExplainabilityResult result = handler(input -> Map.of("out", 1), 0L)
                .explainAsync(request(Map.of("x", 1), Map.of(), Map.of("out", 1))).toCompletableFuture().join();
        assertTrue(result.valid);
    }

    @Test
    void requestWithoutGoalsIsFailed() {
        CounterfactualExplainabilityRequest request = request(Map.of("x", 1), Map.of(), Map.of());
        CounterfactualExplainerServiceHandler handler = handler(input -> input, 60000L);
        CounterfactualExplainabilityResult result = handler.explainAsync(request)
                .exceptionally(cause -> handler.createFailedResult(request, cause)).toCompletableFuture().join();
        assertEquals(ExplainabilityStatus.FAILED, result.status);
        assertEquals("c1", result.counterfactualId);
        assertTrue(result.statusDetails.contains("no goals"), result.statusDetails);
    }

    private static CounterfactualExplainabilityResult explain(Map<String, Object> inputs, Map<String, SearchDomain> searchDomains,
            Map<String, Object> goals, Function<Map<String, Object>, Map<String, Object>> model) throws Exception {
        // get, unlike join, wraps a failure in ExecutionException, which the throws clause lets
        // through to fail the test.
        return handler(model, 60000L).explainAsync(request(inputs, searchDomains, goals)).toCompletableFuture().get();
    }

    private static CounterfactualExplainerServiceHandler handler(Function<Map<String, Object>, Map<String, Object>> model,
            long kafkaMaxRecordAgeMilliSeconds) {
        // The provider maps each sample through the model in order and completes at once.
        PredictionProvider provider = samples -> CompletableFuture.completedFuture(
                samples.stream().map(model).collect(Collectors.toList()));
        return new CounterfactualExplainerServiceHandler(new CounterfactualExplainer(0.01, ForkJoinPool.commonPool()),
                (serviceUrl, modelIdentifier) -> provider, kafkaMaxRecordAgeMilliSeconds);
    }

    private static CounterfactualExplainabilityRequest request(Map<String, Object> inputs, Map<String, SearchDomain> searchDomains,
            Map<String, Object> goals) {
        CounterfactualExplainabilityRequest request = new CounterfactualExplainabilityRequest();
        request.executionId = "e2";
        request.counterfactualId = "c1";
        request.inputs = inputs;
        request.searchDomains = searchDomains;
        request.goals = goals;
        // Two seconds bounds the search when the goal cannot be reached, as in the first test.
        request.maxRunningTimeSeconds = 2L;
        return request;
    }
}
