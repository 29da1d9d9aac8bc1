package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletionStage;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

/**
 * Explains the requests of one type with a local explainer.
 *
 * @param <R> the request type
 * @param <T> the result type
 */
public interface LocalExplainerServiceHandler<R extends BaseExplainabilityRequest, T extends BaseExplainabilityResult> {

    /**
     * The registry asks the handlers in turn and uses the first one that answers true.
     */
    boolean supports(Class<? extends BaseExplainabilityRequest> type);

    CompletionStage<T> explainAsync(R request);

    /**
     * Builds the FAILED result that is published when explainAsync fails or throws.
     */
    T createFailedResult(R request, Throwable cause);
}
