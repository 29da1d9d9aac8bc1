/*
 * Contract for producing an explainability result from a request.
 */
package org.kie.kogito.explainability;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

/**
 * Computes the result of an explanation request.
 */
public interface ExplanationService {

    /**
     * The result arrives through the returned stage, not directly.
     */
    CompletionStage<BaseExplainabilityResult> explainAsync(BaseExplainabilityRequest request);
}
