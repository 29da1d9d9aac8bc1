/*
 * Wraps the runtime banner configuration in a RuntimeValue and builds a BannerRecorder from it. It
 * then stores under proxykey34 in the shared StartupContext whatever provideBannerSupplier returns
 * for the fixed banner text.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    public BannerProcessor$recordBanner921118789() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        // Three slots: the recorder in 0, an unused slot 1, and the configuration in 2.
        deploy_0(context, new Object[3]);
    }

    /**
     * The configuration must be read into slot 2 before the recorder is built, because the
     * constructor takes it.
     */
    public void deploy_0(StartupContext context, Object[] results) {

        // Resolve the runtime banner configuration
        results[2] =  Config.BannerRuntimeConfig;

        // Initialize the recorder instance with the configuration wrapped in a RuntimeValue
        results[0] = new io.quarkus.runtime.BannerRecorder(
    new io.quarkus.runtime.RuntimeValue(
    (io.quarkus.runtime.BannerRuntimeConfig) results[2]));

        // Invoke method: BannerRecorder.provideBannerSupplier()
        context.putValue("proxykey34", 
        ((io.quarkus.runtime.BannerRecorder) results[0]).provideBannerSupplier(
         "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n")
        );

    }

}
