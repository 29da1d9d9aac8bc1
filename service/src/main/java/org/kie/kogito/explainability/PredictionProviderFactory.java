package org.kie.kogito.explainability;

import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.explainability.local.PredictionProvider;

/**
 * Makes the prediction provider of the model that a request names.
 */
public interface PredictionProviderFactory {

    /**
     * Each call makes a new provider for the model named by the request.
     */
    PredictionProvider createPredictionProvider(String serviceUrl, ModelIdentifier modelIdentifier);
}
