package org.kie.kogito.explainability.api;

/**
 * A request for the feature saliencies of one prediction.
 */
public class LIMEExplainabilityRequest extends BaseExplainabilityRequest {
}
