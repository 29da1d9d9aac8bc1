package org.kie.kogito.explainability.api;

/**
 * Names the model that a request is explained against: its resource type and id.
 */
public class ModelIdentifier {

    public String resourceType;

    /**
     * Last path segment of the URL that the providers POST to.
     */
    public String resourceId;
}
