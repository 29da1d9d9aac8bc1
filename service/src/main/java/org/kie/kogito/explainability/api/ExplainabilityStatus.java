package org.kie.kogito.explainability.api;

/**
 * Outcome of an explanation.
 */
public enum ExplainabilityStatus {
    SUCCEEDED,
    /**
     * A FAILED result carries the cause's message in statusDetails.
     */
    FAILED
}
