/*
 * Runs the LIME handler against a model made from a plain function, with a chosen number of
 * perturbations. It then reshapes the saliencies into a map from output name to feature name to
 * score. Every call also checks that each output has a score for every input, including inputs
 * that are never perturbed.
 */
package org.kie.kogito.explainability.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.local.LimeExplainer;
import org.kie.kogito.explainability.local.PredictionProvider;

class LimeExplainerServiceHandlerTest {

    @Test
    void linearModelGetsTheWeightOfEachOriginalValue() throws Exception {
        Map<String, Map<String, Double>> saliencies = explain(1, Map.of("x", 1, "y", 4),
                input -> Map.of("out", 2 * number(input, "x") + 3 * number(input, "y")));
        assertEquals(2, saliencies.get("out").get("x"), 1e-4);
        assertEquals(12, saliencies.get("out").get("y"), 1e-4);
    }

    @Test
    void booleanAndOtherOutputsCountOneWhenTheyKeepTheirOriginalValue() throws Exception {
        Map<String, Map<String, Double>> saliencies = explain(1, Map.of("x", 3, "flag", true),
                input -> Map.of("positive", number(input, "x") > 0, "grade", (Boolean) input.get("flag") ? "A" : "B"));
        assertEquals(1, saliencies.get("positive").get("x"), 1e-4);
        assertEquals(0, saliencies.get("positive").get("flag"), 1e-4);
        assertEquals(1, saliencies.get("grade").get("flag"), 1e-4);
        assertEquals(0, saliencies.get("grade").get("x"), 1e-4);
    }

    @Test
    void valuesThatAreNeitherNumbersNorBooleansAreNeverPerturbed() throws Exception {
        // The assertion inside the model fails the test if any sample changes the string. The
        // constant +5 for "ann" gets no weight, so x scores 1 · 2 = 2 and name scores 0.
        Map<String, Map<String, Double>> saliencies = explain(3, Map.of("x", 2, "name", "ann"), input -> {
            assertEquals("ann", input.get("name"));
            return Map.of("out", number(input, "x") + ("ann".equals(input.get("name")) ? 5 : 0));
        });
        assertEquals(2, saliencies.get("out").get("x"), 1e-4);
        assertEquals(0, saliencies.get("out").get("name"));
    }

    private static Map<String, Map<String, Double>> explain(int numberOfPerturbations, Map<String, Object> inputs,
            Function<Map<String, Object>, Map<String, Object>> model) throws Exception {
        PredictionProvider provider = samples -> CompletableFuture.completedFuture(
                samples.stream().map(model).collect(Collectors.toList()));
        LimeExplainerServiceHandler handler = new LimeExplainerServiceHandler(new LimeExplainer(100, numberOfPerturbations),
                (serviceUrl, modelIdentifier) -> provider);
        LIMEExplainabilityRequest request = new LIMEExplainabilityRequest();
        request.executionId = "e1";
        // Map.of has no fixed iteration order. Copying into a LinkedHashMap fixes the feature
        // order for the whole run.
        request.inputs = new LinkedHashMap<>(inputs);
        LIMEExplainabilityResult result = handler.explainAsync(request).toCompletableFuture().get();
        assertEquals(ExplainabilityStatus.SUCCEEDED, result.status);
        Map<String, Map<String, Double>> saliencies = new LinkedHashMap<>();
        // Collectors.toMap throws on a repeated key, so a feature scored twice for one output
        // fails the test.
        result.saliencies.forEach((output, scores) -> saliencies.put(output, scores.stream()
                .collect(Collectors.toMap(score -> score.feature, score -> score.score))));
        assertTrue(saliencies.values().stream().allMatch(scores -> scores.keySet().equals(inputs.keySet())));
        return saliencies;
    }

    private static double number(Map<String, Object> input, String name) {
        // Casting to Number reads a value as a double whatever numeric type it has.
        return ((Number) input.get(name)).doubleValue();
    }
}
