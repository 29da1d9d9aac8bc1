package org.kie.kogito.explainability.local;

/**
 * Explains a prediction by the saliency of each input feature.
 */
public class LimeExplainer {

    private final int numberOfSamples;

    private final int numberOfPerturbations;

    public LimeExplainer(int numberOfSamples, int numberOfPerturbations) {
        this.numberOfSamples = numberOfSamples;
        this.numberOfPerturbations = numberOfPerturbations;
    }
}
