package org.kie.kogito.explainability.local;

import java.util.concurrent.Executor;

/**
 * Searches for inputs that reach the goals of a prediction.
 */
public class CounterfactualExplainer {

    private final double goalThreshold;

    private final Executor executor;

    public CounterfactualExplainer(double goalThreshold, Executor executor) {
        this.goalThreshold = goalThreshold;
        this.executor = executor;
    }
}
