/*
 * Common fields of every explanation result. Jackson writes the subclass's name into "type" and
 * leaves out null fields, so a failed result carries no explanation fields and a successful one no
 * statusDetails.
 */
package org.kie.kogito.explainability.api;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An explanation result written to the result channel, with the request's type in "type".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = LIMEExplainabilityResult.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityResult.class, name = "COUNTERFACTUAL")
})
public abstract class BaseExplainabilityResult {

    public String executionId;

    public ExplainabilityStatus status;

    // Holds the cause's message when the status is FAILED, and null on success, in both handlers.
    public String statusDetails;

    protected BaseExplainabilityResult(String executionId, ExplainabilityStatus status, String statusDetails) {
        this.executionId = executionId;
        this.status = status;
        this.statusDetails = statusDetails;
    }
}
