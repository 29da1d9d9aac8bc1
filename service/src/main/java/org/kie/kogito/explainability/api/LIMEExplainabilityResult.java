package org.kie.kogito.explainability.api;

import java.util.List;
import java.util.Map;

/**
 * The saliencies of a LIME explanation: for each output, a score for each input feature.
 */
public class LIMEExplainabilityResult extends BaseExplainabilityResult {

    /**
     * Keyed by output name, with each list in the order of the request's inputs. Null on failure.
     */
    public Map<String, List<FeatureImportance>> saliencies;

    public LIMEExplainabilityResult(String executionId, ExplainabilityStatus status, String statusDetails,
            Map<String, List<FeatureImportance>> saliencies) {
        super(executionId, status, statusDetails);
        this.saliencies = saliencies;
    }

    /**
     * One feature's saliency for an output.
     */
    public static class FeatureImportance {

        public String feature;

        /**
         * Positive when the original value raises the output against the perturbed value. 0 for a
         * feature that is never perturbed.
         */
        public double score;

        public FeatureImportance(String feature, double score) {
            this.feature = feature;
            this.score = score;
        }
    }
}
