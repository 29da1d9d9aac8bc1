/*
 * Creates a HibernateValidatorRecorder and stores the supplier returned by
 * resteasyConfigSupportSupplier(false) in StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup step that records the RESTEasy config support supplier under "proxykey15".
 */
public class HibernateValidatorProcessor$registerAdditionalBeans1546186032 implements StartupTask {

    public HibernateValidatorProcessor$registerAdditionalBeans1546186032() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HibernateValidatorProcessor.registerAdditionalBeans");
        deploy_0(context, new Object[2]);
    }

    /**
     * SyntheticBeansProcessor.initStatic reads proxykey15 and maps it to the ResteasyConfigSupport
     * synthetic bean, so this step has to run before that one.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Initialize the recorder instance
        results[0] = new io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder();

        // Invoke method: HibernateValidatorRecorder.resteasyConfigSupportSupplier()
        context.putValue("proxykey15", 
        ((io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder) results[0]).resteasyConfigSupportSupplier(false)
        );

    }

}
