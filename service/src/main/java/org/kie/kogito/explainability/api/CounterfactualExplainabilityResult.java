/*
 * Result of a counterfactual request, tied back to it by execution and counterfactual id; on
 * success it holds the best candidate found.
 */
package org.kie.kogito.explainability.api;

import java.util.Map;

/**
 * The best counterfactual found: its inputs and outputs, and whether it meets every goal.
 */
public class CounterfactualExplainabilityResult extends BaseExplainabilityResult {

    public String counterfactualId;

    /**
     * Null in a failed result, as are inputs and outputs, so all three are left out of its JSON.
     */
    public Boolean valid;

    public Map<String, Object> inputs;

    public Map<String, Object> outputs;

    public CounterfactualExplainabilityResult(String executionId, String counterfactualId, ExplainabilityStatus status,
            String statusDetails, Boolean valid, Map<String, Object> inputs, Map<String, Object> outputs) {
        super(executionId, status, statusDetails);
        this.counterfactualId = counterfactualId;
        this.valid = valid;
        this.inputs = inputs;
        this.outputs = outputs;
    }
}
