/*
 * Starts the service in two phases that share one StartupContext. The static initializer runs the
 * first list of startup steps once when the class loads, and doStart runs the second list, so
 * values the early steps put in the context are there for later ones. Each list runs strictly in
 * order through deploy, and steps read values that earlier steps stored, so reordering them can
 * break startup. doStop closes that same context; both phases close it and wrap the error in a
 * RuntimeException when a step fails.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor_1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.BootstrapConfigSetup;
import io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174;
import io.quarkus.deployment.steps.HibernateValidatorProcessor$build539888978;
import io.quarkus.deployment.steps.HibernateValidatorProcessor$registerAdditionalBeans1546186032;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit_2062061316;
import io.quarkus.deployment.steps.MutinyProcessor$buildTimeInit_521613965;
import io.quarkus.deployment.steps.MutinyProcessor$runtimeInit1313183820;
import io.quarkus.deployment.steps.MutinyReactiveStreamsOperatorsProcessor$classLoadingHack1581483957;
import io.quarkus.deployment.steps.RuntimeConfigSetup;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown_1209845420;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic_850855720;
import io.quarkus.deployment.steps.SmallRyeHealthProcessor$build1059522731;
import io.quarkus.deployment.steps.SmallRyeReactiveMessagingProcessor$build_1403496486;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1493424519;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxContextHandlers_784870001;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory1036986175;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector_1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1355075351;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter1092737031;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter_1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.dev.console.QuarkusConsole;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

import org.jboss.logging.Logger;

/**
 * The application that GeneratedMain runs: the static part initializes the bean container and
 * doStart starts the service, each by running its startup steps in order on one StartupContext.
 */
public class ApplicationImpl extends Application {

    static Logger LOG;

    /**
     * Holds the context created in the static initializer; doStart and doStop both use it, so the
     * class must be initialized before either runs.
     */
    public static StartupContext STARTUP_CONTEXT;

    public ApplicationImpl() {
        super(false);
    }

    static {
        // System properties go first, before the logging and configuration calls below can read
        // them.
        setSystemProperties();
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted(false);
        // Config is initialized before any step runs, as later steps read its static fields such
        // as Config.HttpConfiguration.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext context = new StartupContext();
        STARTUP_CONTEXT = context;
        try {
            // These twelve class-load steps leave their results in the context for doStart.
            deploy(context,
                    new MutinyProcessor$buildTimeInit_521613965(),
                    new MutinyReactiveStreamsOperatorsProcessor$classLoadingHack1581483957(),
                    new LoggingResourceProcessor$setupLoggingStaticInit_2062061316(),
                    new HibernateValidatorProcessor$registerAdditionalBeans1546186032(),
                    new SmallRyeHealthProcessor$build1059522731(),
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new SmallRyeContextPropagationProcessor$buildStatic_850855720(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new HibernateValidatorProcessor$build539888978(),
                    new SmallRyeReactiveMessagingProcessor$build_1403496486(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources_1025303321());
        } catch (Throwable t) {
            // A failure here aborts class initialization. The failure is reported and the context
            // closed first, then the RuntimeException thrown from the static block reaches callers
            // as an ExceptionInInitializerError.
            ApplicationStateNotification.notifyStartupFailed(t);
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        setSystemProperties();
        Timing.mainStarted();
        // Reuses the class-load context, keeping what the static steps stored in it.
        StartupContext context = STARTUP_CONTEXT;
        context.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        // The profile is read before the steps run and used only in the startup line printed after
        // they succeed.
        String profile = ProfileManager.getActiveProfile();
        try {
            // Order matters here. preinitializeRouter stores "proxykey51" and "proxykey52",
            // initializeRouter stores "proxykey88", and finalizeRouter reads all three. openSocket
            // comes last, so the server starts only after routing is finalized.
            deploy(context,
                    new BootstrapConfigSetup(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                    new RuntimeConfigSetup(),
                    new VertxHttpProcessor$cors_1355075351(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new ThreadPoolSetup$createExecutor_2117483448(),
                    new VertxCoreProcessor$build_1776260624(),
                    new MutinyProcessor$runtimeInit1313183820(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new BannerProcessor$recordBanner921118789(),
                    new ArcProcessor$setupExecutor_1831044820(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324(),
                    new VertxHttpProcessor$preinitializeRouter_1141331088(),
                    new VertxProcessor$build609260703(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new ConfigBuildStep$registerConfigClasses1377682816(),
                    new ConfigBuildStep$validateConfigValues1665125174(),
                    new VertxHttpProcessor$initializeRouter1092737031(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new VertxHttpProcessor$finalizeRouter1136011590(),
                    new LifecycleEventsBuildStep$startupEvent1144526294(),
                    new ShutdownListenerBuildStep$setupShutdown_1209845420(),
                    new VertxHttpProcessor$openSocket1866188241());
            // Runs only if every step above returned normally.
            Timing.printStartupTime("explainability-service", "1.0.0-SNAPSHOT", "2.5.4.Final",
                    "cdi, hibernate-validator, kafka-client, smallrye-context-propagation, smallrye-health, "
                            + "smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, vertx",
                    profile, false, false);
            QuarkusConsole.start();
        } catch (Throwable t) {
            // Logging may not be set up yet: make sure the failure reaches the console
            QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            // The delayed handler is given a plain ConsoleHandler only when it is not yet
            // activated; an activated one is left as it is.
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            // Closing here closes STARTUP_CONTEXT too, as it is the same object.
            context.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the context that both startup phases filled.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // doStart prints this same name in the startup line.
        return "explainability-service";
    }

    /**
     * Called from both the static initializer and doStart; each property is set to a constant, so
     * a second call changes nothing.
     */
    private static void setSystemProperties() {
        // java.util.logging reads this property when its LogManager first initializes, so it takes
        // effect only if set before any logging starts.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Read when the common ForkJoinPool is first created; after that the setting has no
        // effect.
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        // Netty reads this when its pooled allocator loads. Chunk size is page size shifted left
        // by this order, so 8 KiB pages give 8192 << 3 = 65536 bytes.
        System.setProperty("io.netty.allocator.maxOrder", "3");
    }

    /**
     * Runs each step on the context in the given order and prints its time after it. A throwing
     * step stops the loop, so later steps never run and the exception reaches the caller's catch.
     */
    private static void deploy(StartupContext context, StartupTask... steps) {
        StepTiming.configureStart();
        for (StartupTask step : steps) {
            step.deploy(context);
            StepTiming.printStepTime(context);
        }
    }
}
