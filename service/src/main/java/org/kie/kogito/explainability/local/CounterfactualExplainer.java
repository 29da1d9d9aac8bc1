/*
 * Runs a random search for a counterfactual on the executor. The first round predicts the original
 * inputs alone. Each later round predicts twenty new candidates, half drawn anew from the search
 * domains and half around the best candidate so far. Candidates are ranked by their gap to the
 * goals and, among those meeting every goal, by their distance from the original inputs. The
 * search stops after ten rounds in a row without a better candidate, or once the time limit has
 * passed.
 */
package org.kie.kogito.explainability.local;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import org.kie.kogito.explainability.api.SearchDomain;

/**
 * Searches for inputs that reach the goals of a prediction: features with a search domain may
 * change (a number within its bounds, a boolean marked searchable either way), the others keep
 * their values. Candidates are proposed at random within the domains and around the best one found.
 */
public class CounterfactualExplainer {

    private static final int CANDIDATES_PER_ROUND = 20;

    private static final int ROUNDS_WITHOUT_IMPROVEMENT = 10;

    private final Random random = new Random();

    private final double goalThreshold;

    private final Executor executor;

    public CounterfactualExplainer(double goalThreshold, Executor executor) {
        this.goalThreshold = goalThreshold;
        this.executor = executor;
    }

    public CompletableFuture<CounterfactualResult> explainAsync(Map<String, Object> inputs, Map<String, SearchDomain> searchDomains,
            Map<String, Object> goals, long maxRunningTimeMillis, PredictionProvider model) {
        return CompletableFuture.supplyAsync(() -> {
            long start = System.currentTimeMillis();
            // The first round evaluates only the original inputs, so best is set once a round has
            // run and propose can use its inputs.
            List<Map<String, Object>> candidates = List.of(inputs);
            CounterfactualResult best = null;
            int roundsWithoutImprovement = 0;
            // The time is checked only before a round starts, so a round begun just before the
            // limit still runs to its end.
            while (roundsWithoutImprovement < ROUNDS_WITHOUT_IMPROVEMENT && System.currentTimeMillis() - start < maxRunningTimeMillis) {
                // join blocks this executor thread until every prediction of the round has
                // answered. A failed prediction ends the search with a CompletionException.
                List<Map<String, Object>> outputs = model.predictAsync(candidates).join();
                // Counted up first and reset to 0 by any improving candidate, so ten rounds in a
                // row with no improvement end the search.
                roundsWithoutImprovement++;
                for (int i = 0; i < candidates.size(); i++) {
                    Map<String, Object> candidate = candidates.get(i);
                    CounterfactualResult result = new CounterfactualResult(candidate, outputs.get(i), gap(outputs.get(i), goals),
                            distance(candidate, inputs, searchDomains));
                    // Ties keep the earlier result, since isBetterThan needs a strict improvement.
                    if (best == null || result.isBetterThan(best)) {
                        best = result;
                        roundsWithoutImprovement = 0;
                    }
                }
                candidates = new ArrayList<>();
                for (int i = 0; i < CANDIDATES_PER_ROUND; i++) {
                    // Even indexes draw anew from the domains and odd ones move around the best
                    // inputs, ten of each per round.
                    candidates.add(propose(i % 2 == 0 ? null : best.inputs, inputs, searchDomains));
                }
            }
            return best;
        }, executor);
    }

    /**
     * A candidate at random within the domains, or, given the best inputs so far, around them.
     */
    private Map<String, Object> propose(Map<String, Object> best, Map<String, Object> inputs, Map<String, SearchDomain> searchDomains) {
        // Starts from a copy, so neither the original inputs nor the best result's map is changed.
        Map<String, Object> candidate = new LinkedHashMap<>(best == null ? inputs : best);
        searchDomains.forEach((feature, domain) -> {
            Object value = candidate.get(feature);
            // A boolean is redrawn only if its domain marks it searchable: always when drawing
            // anew, on a coin flip around the best. A redraw may leave it as it was.
            if (value instanceof Boolean && Boolean.TRUE.equals(domain.searchable) && (best == null || random.nextBoolean())) {
                candidate.put(feature, random.nextBoolean());
            } else if (value instanceof Number && domain.lowerBound != null && domain.upperBound != null) {
                double width = domain.upperBound - domain.lowerBound;
                double next;
                if (best == null) {
                    // Uniform within the bounds; bounds 10 and 50 give 10 plus a random fraction
                    // of 40.
                    next = domain.lowerBound + random.nextDouble() * width;
                } else if (random.nextBoolean()) {
                    // A Gaussian step whose spread is a tenth of the domain width, 4 for bounds 10
                    // and 50.
                    next = ((Number) value).doubleValue() + random.nextGaussian() * width / 10;
                } else {
                    // Towards the original value, to come closer to it
                    double current = ((Number) value).doubleValue();
                    next = current + (((Number) inputs.get(feature)).doubleValue() - current) * random.nextDouble();
                }
                // Clamping keeps the value within the bounds, and the value is stored as a Double
                // whatever its original number type.
                candidate.put(feature, Math.max(domain.lowerBound, Math.min(domain.upperBound, next)));
            }
        });
        return candidate;
    }

    /**
     * For each unmet goal, the relative gap of a number, 1 for any other value.
     */
    private double gap(Map<String, Object> outputs, Map<String, Object> goals) {
        double gap = 0;
        for (Map.Entry<String, Object> goal : goals.entrySet()) {
            Object output = outputs.get(goal.getKey());
            if (goal.getValue() instanceof Number && output instanceof Number) {
                double target = ((Number) goal.getValue()).doubleValue();
                double difference = Math.abs(((Number) output).doubleValue() - target);
                // With a threshold of 0.01 and a target of 100, an output of 99.5 is within 1 and
                // adds nothing, while 90 adds 10 / 100 = 0.1. Targets of magnitude below 1 use a
                // scale of 1.
                if (difference > goalThreshold * Math.max(1, Math.abs(target))) {
                    gap += difference / Math.max(1, Math.abs(target));
                }
            } else if (!Objects.equals(output, goal.getValue())) {
                gap += 1;
            }
        }
        return gap;
    }

    /**
     * For each number, its change over the width of its domain; 1 for each changed boolean.
     */
    private static double distance(Map<String, Object> candidate, Map<String, Object> inputs, Map<String, SearchDomain> searchDomains) {
        double distance = 0;
        for (Map.Entry<String, SearchDomain> domain : searchDomains.entrySet()) {
            Object value = candidate.get(domain.getKey());
            Object original = inputs.get(domain.getKey());
            if (value instanceof Number && original instanceof Number) {
                // Only a number whose domain has both bounds is ever changed
                double change = Math.abs(((Number) value).doubleValue() - ((Number) original).doubleValue());
                if (change > 0) {
                    double width = domain.getValue().upperBound - domain.getValue().lowerBound;
                    // A move from 20 to 30 within bounds 0 and 50 adds 10 / 50 = 0.2. The floor of
                    // Double.MIN_VALUE keeps equal bounds from dividing by zero.
                    distance += change / Math.max(width, Double.MIN_VALUE);
                }
            } else if (!Objects.equals(value, original)) {
                distance += 1;
            }
        }
        return distance;
    }

    /**
     * A candidate's inputs and outputs, and whether it meets every goal.
     */
    public static class CounterfactualResult {

        public final Map<String, Object> inputs;

        public final Map<String, Object> outputs;

        public final boolean valid;

        private final double gap;

        private final double distance;

        CounterfactualResult(Map<String, Object> inputs, Map<String, Object> outputs, double gap, double distance) {
            this.inputs = inputs;
            this.outputs = outputs;
            // Valid only when no goal added anything to the gap.
            this.valid = gap == 0;
            this.gap = gap;
            this.distance = distance;
        }

        boolean isBetterThan(CounterfactualResult other) {
            // A lower gap always wins, and distance decides only between two valid results. With
            // equal gaps of 0.1 neither is better, whatever the distances.
            return gap < other.gap || (valid && other.valid && distance < other.distance);
        }
    }
}
