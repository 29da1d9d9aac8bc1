package org.kie.kogito.explainability.api;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An explanation request read from the request channel; its "type" field chooses the subclass.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "type")
@JsonSubTypes({
        // The same names tag the matching result types. A missing or unknown "type" fails
        // deserialization.
        @JsonSubTypes.Type(value = LIMEExplainabilityRequest.class, name = "LIME"),
        @JsonSubTypes.Type(value = CounterfactualExplainabilityRequest.class, name = "COUNTERFACTUAL")
})
public abstract class BaseExplainabilityRequest {

    public String executionId;

    public String serviceUrl;

    public ModelIdentifier modelIdentifier;

    // Feature values sent to the model, keyed by feature name.
    public Map<String, Object> inputs;
}
