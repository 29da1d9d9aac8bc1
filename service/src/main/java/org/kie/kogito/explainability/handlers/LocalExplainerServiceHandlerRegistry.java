/*
 * Routes each request to the first injected handler whose supports accepts the request's runtime
 * class, both to explain it and to build its failed result.
 */
package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;

/**
 * Finds, among the local explainers, the one that supports a request's type.
 */
@ApplicationScoped
public class LocalExplainerServiceHandlerRegistry {

    /**
     * Holds every LocalExplainerServiceHandler bean; each lookup walks them in the order the
     * container gives.
     */
    @Inject
    Instance<LocalExplainerServiceHandler<?, ?>> explainers;

    public CompletionStage<BaseExplainabilityResult> explainAsync(BaseExplainabilityRequest request) {
        return getLocalExplainer(request).explainAsync(request).thenApply(BaseExplainabilityResult.class::cast);
    }

    public BaseExplainabilityResult createFailedResult(BaseExplainabilityRequest request, Throwable cause) {
        // A failure raised inside a dependent stage arrives wrapped in a CompletionException,
        // whose message is the cause's toString. Unwrapping it keeps statusDetails to the cause's
        // own message.
        Throwable reason = cause instanceof CompletionException && cause.getCause() != null ? cause.getCause() : cause;
        return getLocalExplainer(request).createFailedResult(request, reason);
    }

    @SuppressWarnings("unchecked")
    private LocalExplainerServiceHandler<BaseExplainabilityRequest, ?> getLocalExplainer(BaseExplainabilityRequest request) {
        // With no matching handler this throws IllegalArgumentException directly, before any stage
        // exists.
        return (LocalExplainerServiceHandler<BaseExplainabilityRequest, ?>) explainers.stream()
                .filter(explainer -> explainer.supports(request.getClass()))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No local explainer supports " + request.getClass().getSimpleName()));
    }
}
