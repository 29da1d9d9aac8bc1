package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Set;

/**
 * Startup step that checks eleven config properties against their declared types, with each
 * default given as text.
 */
public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    public ConfigBuildStep$validateConfigValues1665125174() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // 26 slots: recorder in 0, unused 1, eleven metadata/alias pairs in 2 to 23, the set in 24
        // and its alias in 25; adding a property takes two more slots and a larger array.
        deploy_0(context, new Object[26]);
    }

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

        // Each odd slot aliases the metadata just built in the previous even slot, and only the
        // odd slot is added to the set.
        results[3] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[2];
        // Boxed types such as java.lang.Integer are named in full, while primitives use the
        // keyword form such as "int".
        results[4] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "trusty.explainability.numberOfPerturbations",
        "java.lang.Integer",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "1"
    );

        results[5] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[4];
        // Same type and default as "smallrye.messaging.emitter.default-buffer-size"; both names
        // are validated separately.
        results[6] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "mp.messaging.emitter.default-buffer-size",
        "int",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "128"
    );

        results[7] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[6];
        // The default is the decimal text "0.01" and must parse under the declared
        // java.lang.Double type.
        results[8] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "trusty.explainability.counterfactuals.goalThreshold",
        "java.lang.Double",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "0.01"
    );

        results[9] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[8];
        // The default "60000" is checked under the java.lang.Long type.
        results[10] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "mp.messaging.incoming.trusty-explainability-request.throttled.unprocessed-record-max-age.ms",
        "java.lang.Long",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "60000"
    );

        results[11] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[10];
        results[12] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.uncheckedExceptionDataStyle",
        "java.lang.String",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "rootCause"
    );

        results[13] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[12];
        results[14] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "trusty.explainability.numberOfSamples",
        "java.lang.Integer",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "100"
    );

        results[15] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[14];
        // This name uses hyphens where the other smallrye properties use dots; it is validated
        // exactly as written.
        results[16] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "smallrye-messaging-strict-binding",
        "boolean",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "false"
    );

        results[17] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[16];
        results[18] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "smallrye.messaging.emitter.default-buffer-size",
        "int",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "128"
    );

        results[19] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[18];
        results[20] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.emptyChecksOutcome",
        "java.lang.String",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "UP"
    );

        results[21] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[20];
        results[22] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata(
        "io.smallrye.health.context.propagation",
        "boolean",
        (java.util.List) java.util.Collections.emptyList()
            , 
        "false"
    );

        // Last pair; the set below must add every odd slot from 3 to 23, or that property goes
        // unvalidated.
        results[23] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[22];
        // Collect all validation metadata into a set
        results[24] = new HashSet<Object>();
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[3]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[5]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[7]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[9]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[11]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[13]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[15]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[17]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[19]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[21]);
        ((Set) results[24]).add((io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata) results[23]);
        // A HashSet keeps no order, so validation order does not follow the order of the slots,
        // and metadata that compares equal would be kept only once.
        results[25] = (Set<?>) results[24];
        // Invoke method: ConfigRecorder.validateConfigProperties()
        ((io.quarkus.arc.runtime.ConfigRecorder) results[0]).validateConfigProperties( (Set) results[25]
        );

    }

}
