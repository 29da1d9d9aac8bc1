/*
 * Supplies the LIME explainer to injection points, built from two configured counts; with no scope
 * annotation each injection point gets its own instance.
 */
package org.kie.kogito.explainability.handlers;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.explainability.local.LimeExplainer;

/**
 * Makes the LIME explainer from its configured number of samples and perturbations.
 */
@ApplicationScoped
public class LimeExplainerProducer {

    /**
     * How many perturbed samples one explanation predicts, 100 by default, each one a POST to the
     * model.
     */
    private final Integer numberOfSamples;

    /**
     * How many features each sample changes, 1 by default. A count above the number of numeric and
     * boolean inputs changes all of them.
     */
    private final Integer numberOfPerturbations;

    @Inject
    public LimeExplainerProducer(
            @ConfigProperty(name = "trusty.explainability.numberOfSamples", defaultValue = "100") Integer numberOfSamples,
            @ConfigProperty(name = "trusty.explainability.numberOfPerturbations", defaultValue = "1") Integer numberOfPerturbations) {
        this.numberOfSamples = numberOfSamples;
        this.numberOfPerturbations = numberOfPerturbations;
    }

    @Produces
    public LimeExplainer produce() {
        return new LimeExplainer(numberOfSamples, numberOfPerturbations);
    }
}
