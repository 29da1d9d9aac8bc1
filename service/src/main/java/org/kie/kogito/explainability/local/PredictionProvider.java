package org.kie.kogito.explainability.local;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * A model to explain: answers the outputs of each input, in the order of the inputs.
 */
public interface PredictionProvider {

    /**
     * Must answer one output map per input, in the same order.
     */
    CompletableFuture<List<Map<String, Object>>> predictAsync(List<Map<String, Object>> inputs);
}
