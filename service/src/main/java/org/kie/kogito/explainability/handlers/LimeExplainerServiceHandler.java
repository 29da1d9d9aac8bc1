/*
 * Runs the LIME explainer on a request's inputs against its model, then reshapes the nested
 * saliency map into a list of feature scores per output. A failed explanation becomes a FAILED
 * result with the cause's message and no saliencies.
 */
package org.kie.kogito.explainability.handlers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.api.LIMEExplainabilityRequest;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult;
import org.kie.kogito.explainability.api.LIMEExplainabilityResult.FeatureImportance;
import org.kie.kogito.explainability.local.LimeExplainer;
import org.kie.kogito.explainability.local.PredictionProvider;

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
        // isAssignableFrom accepts subclasses of the LIME request type as well.
        return LIMEExplainabilityRequest.class.isAssignableFrom(type);
    }

    @Override
    public CompletionStage<LIMEExplainabilityResult> explainAsync(LIMEExplainabilityRequest request) {
        // A new provider per request, since each request names its own service URL and model.
        PredictionProvider model = predictionProviderFactory.createPredictionProvider(request.serviceUrl, request.modelIdentifier);
        return explainer.explainAsync(request.inputs, model).thenApply(saliencies -> {
            // LinkedHashMap keeps the outputs in the order the explainer gives them, and each list
            // keeps the features in the order of the request's inputs.
            Map<String, List<FeatureImportance>> result = new LinkedHashMap<>();
            // For example, {score={age=0.4, income=1.2}} becomes score mapped to the list [age
            // 0.4, income 1.2].
            saliencies.forEach((output, scores) -> result.put(output, scores.entrySet().stream()
                    .map(score -> new FeatureImportance(score.getKey(), score.getValue()))
                    .collect(Collectors.toList())));
            return new LIMEExplainabilityResult(request.executionId, ExplainabilityStatus.SUCCEEDED, null, result);
        });
    }

    @Override
    public LIMEExplainabilityResult createFailedResult(LIMEExplainabilityRequest request, Throwable cause) {
        return new LIMEExplainabilityResult(request.executionId, ExplainabilityStatus.FAILED, cause.getMessage(), null);
    }
}
