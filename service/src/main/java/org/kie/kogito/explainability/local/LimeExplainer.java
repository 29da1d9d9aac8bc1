/*
 * Predicts the original inputs, then a batch of samples in each of which a few randomly chosen
 * numeric or boolean features are changed, recording which features each sample changed. For each
 * output of the original prediction, it fits the samples' change from the original output against
 * those records by least squares with a small ridge term. Each feature's negated coefficient is
 * its saliency, listed in the order of the inputs.
 */
package org.kie.kogito.explainability.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

/**
 * Explains a prediction by the saliency of each input feature: it perturbs a few features of the
 * inputs in each sample (a number to 0, a boolean to its negation) and fits, for each output, how
 * much the output changes with each perturbed feature.
 */
public class LimeExplainer {

    /**
     * Added to the diagonal so the system stays solvable when a feature is never changed, or
     * always changed together with another.
     */
    private static final double RIDGE = 1e-6;

    private final Random random = new Random();

    private final int numberOfSamples;

    private final int numberOfPerturbations;

    public LimeExplainer(int numberOfSamples, int numberOfPerturbations) {
        this.numberOfSamples = numberOfSamples;
        this.numberOfPerturbations = numberOfPerturbations;
    }

    /**
     * @return for each output of the prediction, the saliency of each input feature, in the order of the inputs
     */
    public CompletableFuture<Map<String, Map<String, Double>>> explainAsync(Map<String, Object> inputs, PredictionProvider model) {
        return model.predictAsync(List.of(inputs)).thenCompose(original -> {
            // Every input feature gets a column and a score. Values that are neither numbers nor
            // booleans are never changed, so their column stays all zero and their coefficient,
            // and score, come out 0.
            List<String> features = new ArrayList<>(inputs.keySet());
            List<String> perturbable = features.stream()
                    .filter(feature -> inputs.get(feature) instanceof Number || inputs.get(feature) instanceof Boolean)
                    .collect(Collectors.toList());
            // One row per sample, with 1 where that sample changed the feature.
            double[][] changed = new double[numberOfSamples][features.size()];
            List<Map<String, Object>> samples = new ArrayList<>();
            for (int sample = 0; sample < numberOfSamples; sample++) {
                Map<String, Object> perturbed = new LinkedHashMap<>(inputs);
                // Shuffling, then taking the head of the list, picks a fresh random set of
                // features for each sample.
                Collections.shuffle(perturbable, random);
                for (String feature : perturbable.subList(0, Math.min(numberOfPerturbations, perturbable.size()))) {
                    Object value = inputs.get(feature);
                    // A number becomes the Integer 0, a boolean its negation.
                    perturbed.put(feature, value instanceof Boolean ? !(Boolean) value : 0);
                    changed[sample][features.indexOf(feature)] = 1;
                }
                samples.add(perturbed);
            }
            // original holds one output map, since one input was sent; the samples' outputs come
            // back in sample order, matching the rows of changed.
            return model.predictAsync(samples).thenApply(outputs -> saliencies(features, original.get(0), outputs, changed));
        });
    }

    private static Map<String, Map<String, Double>> saliencies(List<String> features, Map<String, Object> original,
            List<Map<String, Object>> outputs, double[][] changed) {
        Map<String, Map<String, Double>> saliencies = new LinkedHashMap<>();
        for (Map.Entry<String, Object> output : original.entrySet()) {
            // Compared with itself, an output that is neither number nor boolean counts 1. A
            // sample output then counts 1 when equal to it and 0 when not, so a change reads as
            // -1.
            double reference = value(output.getValue(), output.getValue());
            double[] change = new double[outputs.size()];
            for (int sample = 0; sample < change.length; sample++) {
                change[sample] = value(outputs.get(sample).get(output.getKey()), output.getValue()) - reference;
            }
            double[] coefficients = fit(changed, change);
            Map<String, Double> scores = new LinkedHashMap<>();
            for (int feature = 0; feature < features.size(); feature++) {
                // What the original value adds against the perturbed one
                scores.put(features.get(feature), coefficients[feature] == 0 ? 0 : -coefficients[feature]);
            }
            saliencies.put(output.getKey(), scores);
        }
        return saliencies;
    }

    private static double value(Object output, Object original) {
        if (output instanceof Number) {
            return ((Number) output).doubleValue();
        }
        if (output instanceof Boolean) {
            return (Boolean) output ? 1 : 0;
        }
        return Objects.equals(output, original) ? 1 : 0;
    }

    /**
     * Least squares without intercept, with a small ridge term: solves (XᵀX + λI) β = Xᵀy.
     */
    private static double[] fit(double[][] x, double[] y) {
        int n = x.length == 0 ? 0 : x[0].length;
        double[][] a = new double[n][n];
        double[] b = new double[n];
        // One pass over the samples builds XᵀX into a and Xᵀy into b, at a cost of samples ×
        // features² steps.
        for (int row = 0; row < x.length; row++) {
            for (int i = 0; i < n; i++) {
                b[i] += x[row][i] * y[row];
                for (int j = 0; j < n; j++) {
                    a[i][j] += x[row][i] * x[row][j];
                }
            }
        }
        for (int i = 0; i < n; i++) {
            a[i][i] += RIDGE;
        }
        // Gaussian elimination; the matrix is symmetric positive definite, so no pivoting is needed
        for (int i = 0; i < n; i++) {
            for (int row = i + 1; row < n; row++) {
                double factor = a[row][i] / a[i][i];
                for (int column = i; column < n; column++) {
                    a[row][column] -= factor * a[i][column];
                }
                b[row] -= factor * b[i];
            }
        }
        double[] coefficients = new double[n];
        // Back substitution from the last feature up: each coefficient uses the already solved
        // coefficients of later features.
        for (int i = n - 1; i >= 0; i--) {
            double sum = b[i];
            for (int column = i + 1; column < n; column++) {
                sum -= a[i][column] * coefficients[column];
            }
            coefficients[i] = sum / a[i][i];
        }
        return coefficients;
    }
}
