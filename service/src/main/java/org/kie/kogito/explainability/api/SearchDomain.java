package org.kie.kogito.explainability.api;

/**
 * Where a feature may go: a number within its bounds; a boolean marked searchable either way.
 */
public class SearchDomain {

    public Double lowerBound;

    public Double upperBound;

    /**
     * Read only for boolean features. A number changes only if both of its bounds are set.
     */
    public Boolean searchable;
}
