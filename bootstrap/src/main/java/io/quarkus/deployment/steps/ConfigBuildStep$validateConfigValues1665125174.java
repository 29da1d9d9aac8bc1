/*
 * Describes eleven configuration properties, each by name, type name, an empty list and a default
 * written as a string, and passes them together to ConfigRecorder.validateConfigProperties. Every
 * description is built into its own slot of the results array, each of slots 2 to 12 is then added
 * to a HashSet in slot 13, and only that set reaches the recorder. Nothing is read from or stored
 * in the shared StartupContext here, so this step depends on no value left by another step and
 * leaves none behind.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    public ConfigBuildStep$validateConfigValues1665125174() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // 14 slots: recorder in 0, unused 1, the eleven metadata in 2 to 12 and the set in 13;
        // adding a property takes one more slot and a larger array.
        deploy_0(context, new Object[14]);
    }

    /**
     * There is no try block here, so an exception thrown by a constructor or by
     * validateConfigProperties leaves deploy as it was thrown.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.arc.runtime.ConfigRecorder();

        // Validation metadata: property name, type, converters and default value
        results[2] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.timeout.seconds",
        "int",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "60"
    );

        // Type names come in two forms, primitive ones such as int and boxed ones such as
        // java.lang.Integer, and each is passed exactly as written.
        results[3] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "trusty.explainability.numberOfPerturbations",
        "java.lang.Integer",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "1"
    );

        // Same type and default as slot 10; only the name prefix differs.
        results[4] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "mp.messaging.emitter.default-buffer-size",
        "int",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "128"
    );

        // Defaults are text whatever the declared type, so 0.01 reaches the recorder as a string
        // for a java.lang.Double property.
        results[5] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "trusty.explainability.counterfactuals.goalThreshold",
        "java.lang.Double",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "0.01"
    );

        // The name ends in .ms and its default 60000 is given as text for a java.lang.Long.
        results[6] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
        "java.lang.Long",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "60000"
    );

        results[7] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.uncheckedExceptionDataStyle",
        "java.lang.String",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "rootCause"
    );

        // Slots 3 and 8 are the two java.lang.Integer properties under the trusty.explainability
        // prefix, defaulting to 1 and 100.
        results[8] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "trusty.explainability.numberOfSamples",
        "java.lang.Integer",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "100"
    );

        // Slots 9 and 12 are the two boolean entries, both defaulting to false.
        results[9] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "smallrye-messaging-strict-binding",
        "boolean",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "false"
    );

        results[10] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "smallrye.messaging.emitter.default-buffer-size",
        "int",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "128"
    );

        results[11] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.emptyChecksOutcome",
        "java.lang.String",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "UP"
    );

        // Slot 13 is hard-coded for the set below, so an entry added after this one moves the set
        // and every reference to results[13].
        results[12] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.context.propagation",
        "boolean",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "false"
    );

        // Collect all validation metadata into a set; a slot from 2 to 12 left out goes unvalidated
        results[13] = new HashSet<Object>();
        ((Set) results[13]).add(results[2]);
        ((Set) results[13]).add(results[3]);
        ((Set) results[13]).add(results[4]);
        ((Set) results[13]).add(results[5]);
        ((Set) results[13]).add(results[6]);
        ((Set) results[13]).add(results[7]);
        ((Set) results[13]).add(results[8]);
        ((Set) results[13]).add(results[9]);
        ((Set) results[13]).add(results[10]);
        ((Set) results[13]).add(results[11]);
        ((Set) results[13]).add(results[12]);
        // A HashSet keeps no order, so validation order does not follow the order of the slots,
        // and metadata that compares equal would be kept only once.
        // Invoke method: ConfigRecorder.validateConfigProperties()
        ((io.quarkus.arc.runtime.ConfigRecorder) results[0]).validateConfigProperties( (Set) results[13]
        );

    }

}
