/*
 * Builds a provider per request that calls the model over HTTP. Every provider shares the one
 * WebClient made here from the injected Vert.x instance, and gets the thread context and managed
 * executor it uses to hand back results.
 */
package org.kie.kogito.explainability;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.kie.kogito.explainability.api.ModelIdentifier;
import org.kie.kogito.explainability.local.PredictionProvider;

import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

/**
 * Makes prediction providers that reach the model over HTTP with one shared web client.
 */
@ApplicationScoped
public class PredictionProviderFactoryImpl implements PredictionProviderFactory {

    private final WebClient webClient;

    private final ThreadContext threadContext;

    private final ManagedExecutor managedExecutor;

    @Inject
    public PredictionProviderFactoryImpl(Vertx vertx, ThreadContext threadContext, ManagedExecutor managedExecutor) {
        // Created once, so the providers made for each request add no client of their own.
        this.webClient = WebClient.create(vertx);
        this.threadContext = threadContext;
        this.managedExecutor = managedExecutor;
    }

    @Override
    public PredictionProvider createPredictionProvider(String serviceUrl, ModelIdentifier modelIdentifier) {
        // The model URL is the service URL, a slash, then the resource id: a service URL of S and
        // an id of loan give S/loan. The resource type plays no part.
        return new RemotePredictionProvider(webClient, serviceUrl + "/" + modelIdentifier.resourceId, threadContext, managedExecutor);
    }
}
