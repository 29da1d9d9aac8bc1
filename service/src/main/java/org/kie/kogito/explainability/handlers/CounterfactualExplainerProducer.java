/*
 * Supplies the counterfactual explainer to injection points, built from the configured goal
 * threshold and the managed executor its search runs on.
 */
package org.kie.kogito.explainability.handlers;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.kie.kogito.explainability.local.CounterfactualExplainer;

/**
 * Makes the counterfactual explainer from its configured goal threshold; it searches on the
 * managed executor.
 */
@ApplicationScoped
public class CounterfactualExplainerProducer {

    /**
     * With the default 0.01, a numeric goal counts as met within 1% of the target, or within 0.01
     * when the target's magnitude is at most 1.
     */
    private final Double goalThreshold;

    private final ManagedExecutor managedExecutor;

    @Inject
    public CounterfactualExplainerProducer(
            @ConfigProperty(name = "trusty.explainability.counterfactuals.goalThreshold", defaultValue = "0.01") Double goalThreshold,
            ManagedExecutor managedExecutor) {
        this.goalThreshold = goalThreshold;
        this.managedExecutor = managedExecutor;
    }

    /**
     * With no scope annotation the produced explainer is dependent, so each injection point gets
     * its own instance.
     */
    @Produces
    public CounterfactualExplainer produce() {
        return new CounterfactualExplainer(goalThreshold, managedExecutor);
    }
}
