/*
 * Creates a HibernateValidatorRecorder and calls its initializeValidatorFactory. The call gets two
 * empty sets, two false flags, the shutdown context from StartupContext and two build-time configs
 * read from Config. The result is stored in StartupContext so other steps can fetch it by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import io.quarkus.runtime.generated.Config;

import java.util.HashSet;
import java.util.Set;

/**
 * Startup step that initializes the validator factory and records its bean container listener under "proxykey67".
 */
public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    public HibernateValidatorProcessor$build539888978() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // The array length 8 covers slot 7, the highest index deploy_0 fills.
        deploy_0(context, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();

        // No constrained classes and no class-level constraint annotations
        results[3] = new HashSet<Object>();
        results[5] = new HashSet<Object>();
        // The Config fields are read as they are; slots 6 and 7 only hold them until they are cast
        // into the call below.
        results[6] = Config.LocalesBuildTimeConfig;
        results[7] = Config.HibernateValidatorBuildTimeConfig;
        // Invoke method: HibernateValidatorRecorder.initializeValidatorFactory()
        context.putValue("proxykey67", 
        ((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder) results[0]).initializeValidatorFactory(
        (Set) results[3], (Set) results[5], false, false,
        (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
        (io.quarkus.runtime.LocalesBuildTimeConfig) results[6],
        (io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig) results[7])
        );

    }

}
