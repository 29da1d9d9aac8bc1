package org.kie.kogito.explainability.api;

import java.util.Map;

/**
 * A request for inputs that reach the goals; only features with a search domain may change.
 */
public class CounterfactualExplainabilityRequest extends BaseExplainabilityRequest {

    public String counterfactualId;

    public Map<String, SearchDomain> searchDomains;

    public Map<String, Object> goals;

    /**
     * Optional. It is capped by the request channel's record max age: 120 with a 60000 ms max age
     * runs for 60000 ms.
     */
    public Long maxRunningTimeSeconds;
}
