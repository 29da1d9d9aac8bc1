/*
 * Turns a counterfactual request into a search by the counterfactual explainer against the
 * request's model, and the best candidate into a SUCCEEDED result. The search time is the lower of
 * the request's own limit and the maximum age the throttled request channel allows an unprocessed
 * record. Failures become FAILED results through createFailedResult.
 */
package org.kie.kogito.explainability.handlers;

import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.PredictionProviderFactory;
import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityRequest;
import org.kie.kogito.explainability.api.CounterfactualExplainabilityResult;
import org.kie.kogito.explainability.api.ExplainabilityStatus;
import org.kie.kogito.explainability.local.CounterfactualExplainer;
import org.kie.kogito.explainability.local.PredictionProvider;

/**
 * Explains counterfactual requests with the counterfactual explainer, for no longer than an
 * unprocessed request may wait.
 */
@ApplicationScoped
public class CounterfactualExplainerServiceHandler
        implements LocalExplainerServiceHandler<CounterfactualExplainabilityRequest, CounterfactualExplainabilityResult> {

    private final CounterfactualExplainer explainer;

    private final PredictionProviderFactory predictionProviderFactory;

    /**
     * Milliseconds, from the throttled request channel's setting, 60000 by default.
     */
    private final Long kafkaMaxRecordAgeMilliSeconds;

    @Inject
    public CounterfactualExplainerServiceHandler(CounterfactualExplainer explainer,
            PredictionProviderFactory predictionProviderFactory,
            @ConfigProperty(name = "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
                    defaultValue = "60000") Long kafkaMaxRecordAgeMilliSeconds) {
        this.explainer = explainer;
        this.predictionProviderFactory = predictionProviderFactory;
        this.kafkaMaxRecordAgeMilliSeconds = kafkaMaxRecordAgeMilliSeconds;
    }

    @Override
    public boolean supports(Class<? extends BaseExplainabilityRequest> type) {
        return CounterfactualExplainabilityRequest.class.isAssignableFrom(type);
    }

    @Override
    public CompletionStage<CounterfactualExplainabilityResult> explainAsync(CounterfactualExplainabilityRequest request) {
        // Without goals every candidate would have a gap of 0 and count as valid. So such a
        // request fails at once, as a failed stage rather than a thrown exception.
        if (request.goals == null || request.goals.isEmpty()) {
            return CompletableFuture.failedFuture(new IllegalArgumentException("The counterfactual request has no goals"));
        }
        PredictionProvider model = predictionProviderFactory.createPredictionProvider(request.serviceUrl, request.modelIdentifier);
        // A max age of 0 or less turns the record age check off, and with it this cap
        long maxRecordAgeMillis = kafkaMaxRecordAgeMilliSeconds > 0 ? kafkaMaxRecordAgeMilliSeconds : Long.MAX_VALUE;
        // For example, 120 seconds asked with the default max age gives min(120000, 60000) = 60000
        // ms, and no limit in the request gives 60000 ms. A max age of 0 leaves only the request's
        // own limit, or none.
        long maxRunningTimeMillis = request.maxRunningTimeSeconds == null ? maxRecordAgeMillis
                : Math.min(request.maxRunningTimeSeconds * 1000, maxRecordAgeMillis);
        // Without search domains no feature may change, so every candidate equals the original
        // inputs and the search ends after ten rounds without improvement.
        return explainer.explainAsync(request.inputs, request.searchDomains == null ? Map.of() : request.searchDomains,
                request.goals, maxRunningTimeMillis, model)
                .thenApply(counterfactual -> new CounterfactualExplainabilityResult(request.executionId, request.counterfactualId,
                        ExplainabilityStatus.SUCCEEDED, null, counterfactual.valid, counterfactual.inputs, counterfactual.outputs));
    }

    @Override
    public CounterfactualExplainabilityResult createFailedResult(CounterfactualExplainabilityRequest request, Throwable cause) {
        // The ids are kept so the failed result can be matched to its request; validity, inputs
        // and outputs stay null.
        return new CounterfactualExplainabilityResult(request.executionId, request.counterfactualId, ExplainabilityStatus.FAILED,
                cause.getMessage(), null, null, null);
    }
}
