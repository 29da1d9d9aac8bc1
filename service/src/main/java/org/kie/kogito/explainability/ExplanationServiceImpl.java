/*
 * Application-scoped bean that implements the contract by passing every request straight to the
 * injected local handler registry.
 */
package org.kie.kogito.explainability;

import java.util.concurrent.CompletionStage;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.explainability.api.BaseExplainabilityRequest;
import org.kie.kogito.explainability.api.BaseExplainabilityResult;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

/**
 * Hands each request to the local explainer that supports it.
 */
@ApplicationScoped
public class ExplanationServiceImpl implements ExplanationService {

    /**
     * Set once by constructor injection; the bean keeps no other state.
     */
    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    @Inject
    public ExplanationServiceImpl(LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    @Override
    public CompletionStage<BaseExplainabilityResult> explainAsync(BaseExplainabilityRequest request) {
        // Returns the registry's own stage unchanged, so its failures and timing reach the caller
        // as they are.
        return explainerServiceHandlerRegistry.explainAsync(request);
    }
}
