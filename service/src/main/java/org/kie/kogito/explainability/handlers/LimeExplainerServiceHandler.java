package org.kie.kogito.explainability.handlers;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.local.LimeExplainer;

/**
 * Explains LIME requests with the LIME explainer.
 */
@ApplicationScoped
public class LimeExplainerServiceHandler implements LocalExplainerServiceHandler<LIMEExplainabilityRequest, LIMEExplainabilityResult> {

    private final LimeExplainer explainer;

    private final PredictionProviderFactory predictionProviderFactory;

    @Inject
    public LimeExplainerServiceHandler(LimeExplainer explainer, PredictionProviderFactory predictionProviderFactory) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
    }

    @Override
    public boolean supports(Class<? extends BaseExplainabilityRequest> type) {
        return LIMEExplainabilityRequest.class.isAssignableFrom(type);
    }

    @Override
    public CompletionStage<LIMEExplainabilityResult> explainAsync(LIMEExplainabilityRequest request) {
        return CompletableFuture.failedFuture(new UnsupportedOperationException("LIME explanations are not computed yet"));
    }

    @Override
    public LIMEExplainabilityResult createFailedResult(LIMEExplainabilityRequest request, Throwable cause) {
        return new LIMEExplainabilityResult(request.executionId, ExplainabilityStatus.FAILED, cause.getMessage(), null);
    }
}
