/*
 * Assembles the container's component registry. getComponents fills one HashMap with bean objects
 * under fixed string keys, builds observer objects from those beans, records descriptors of
 * excluded beans, and hands everything to a single Components instance. A bean that depends on
 * other beans receives the Supplier stored under each dependency's key. The three addBeans methods
 * must therefore run in their order, and every put must come before any get of the same key. One
 * circular dependency is bridged by MapValueSupplier, which is given the map and a key instead of
 * a looked-up value. Observers are built only after all beans are in place, and the removed-bean
 * lists resolve class names through the thread's context class loader, rethrowing any failure
 * unchanged through sneakyThrow.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean;
import io.quarkus.runtime.ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.extension.HealthCenter_Bean;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingStartupCheck_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.ConnectorFactories_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordsConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.RecordConverter_Bean;
import io.smallrye.reactive.messaging.wiring.Wiring_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.kie.kogito.explainability.ExplanationServiceImpl_Bean;
import org.kie.kogito.explainability.PredictionProviderFactoryImpl_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_ProducerMethod_produce_6e19f17f7f6fb13d690da2021aaf32613cfcf8e6_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerProducer_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerProducer_ProducerMethod_produce_b71405258ebec8249df7b5203cf824ed04353c2d_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerServiceHandler_Bean;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry_Bean;
import org.kie.kogito.explainability.messaging.ExplainabilityMessagingHandler_Bean;

/**
 * Implements ComponentsProvider with no fields, so every call of getComponents builds new maps,
 * lists and bean objects and shares nothing with earlier calls.
 */
public class Default_ComponentsProvider implements ComponentsProvider {
    /**
     * Builds the registry in a fixed order: bean fills, then observers, then removed beans, then
     * the Components object. The only state shared between the helpers is the beans map and the
     * lists passed into them.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength"
    })
    public Components getComponents() {
        // Raw types are used throughout. Keys are strings and values are bean objects, and every
        // value read back is cast to Supplier, so a stored value that is not a Supplier would fail
        // with ClassCastException at its lookup.
        final Map beans = new HashMap();

        // The three fills share this map and must run in this order. addBeans2 reads keys put by
        // addBeans1, such as the Vertx producer and config beans, and addBeans3 reads keys from
        // both. Swapping them would make HashMap.get return null, and that null would be passed
        // into a bean constructor as its Supplier.
        addBeans1(beans);
        addBeans2(beans);
        addBeans3(beans);

        final List observers = new ArrayList<>();

        // Runs after all bean fills because each observer is built with a Supplier read from
        // beans. Called earlier, those reads would return null.
        addObservers1(beans, observers);

        // No transformer is added before this list is passed on. The interceptor map below and
        // contextInstances further down stay empty in the same way.
        final List transformers = new ArrayList();

        final Map interceptors = new HashMap();

        // HashMap.values is a live view of the bean map, not a copy. Every put is finished by this
        // point, so the view holds every bean from the three fills, and any later put into beans
        // would also show through it.
        final Collection contexts = beans.values();

        final List removedBeans = new ArrayList();

        // Both removed-bean methods append to the same list, the first method's entries ahead of
        // the second's. Either may throw a class-loading failure out of getComponents unchecked,
        // in which case no Components is built.
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);

        final Map contextInstances = new HashMap();

        // The collections are handed over as they are. This class keeps no reference to them after
        // returning, because it has no fields.
        Components components = new Components(contexts,
                observers, transformers, interceptors, removedBeans,
                contextInstances);
        return components;
    }

    /**
     * Puts the first group of beans, mixing beans without arguments with beans that need earlier
     * entries. Every get in this method targets a key put higher up in the same method, so moving
     * a put below its first read would hand a null Supplier to the dependent bean.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength", "checkstyle:linelength"
    })
    private void addBeans1(Map beans) {
        // ObjectMapperProducer_Bean and ConfigProducer_Bean go in first because their keys are
        // read later. The config key feeds every ConfigProducer producer-method bean, and the
        // ObjectMapperProducer key feeds the objectMapper producer-method bean.
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f",
                new ObjectMapperProducer_Bean());
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923",
                new ConfigProducer_Bean());
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c",
                new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        beans.put("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c",
                new KafkaCDIEvents_Bean());
        // The ConfigProducer_Bean key is fetched again before each of its producer-method beans.
        // supplier4, supplier7, supplier9, supplier11, supplier27 and supplier33 are six lookups
        // of one key, so all six hold the same declaring bean object.
        Supplier supplier4 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // A producer-method bean receives the Supplier stored under its declaring bean's key
        // rather than anything built from it, so only the map entry needs to exist at this point.
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89",
                new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean(
                        supplier4));
        // SmallRyeContextPropagationProvider_Bean takes no arguments. Its key is read for the
        // getAllThreadContext producer-method bean later in this method.
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71",
                new SmallRyeContextPropagationProvider_Bean());
        Supplier supplier7 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("2be87a0ce85de0e87cae09d34c52c7f34ec452c6",
                new ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean(
                        supplier7));
        Supplier supplier9 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354",
                new ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean(
                        supplier9));
        Supplier supplier11 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f",
                new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean(
                        supplier11));
        // ConnectorFactories, HealthCenter, ValidatorProvider, ExecutionHolder and VertxProducer
        // beans take no constructor arguments. Their keys are read later by addBeans2, addBeans3
        // or addObservers1, so they must be put in this first fill.
        beans.put("4d0ac9fd346c78370333d952addd70e684a23040",
                new ConnectorFactories_Bean());
        beans.put("bcd8482aff758267c396b260ac0902d8b2f5b81c",
                new HealthCenter_Bean());
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2",
                new ValidatorProvider_Bean());
        beans.put("40d44274565feb5cea0ada14d7f39af6f9b2ce69",
                new ExecutionHolder_Bean());
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516",
                new VertxProducer_Bean());
        beans.put("080bb5baab42603955814a9135712b6176d3f167",
                new InternalChannelRegistry_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf",
                new CurrentVertxRequest_Bean());
        beans.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1",
                new MediatorFactory_Bean());
        // Two lookups feed the objectMapper producer-method bean: the ObjectMapperProducer_Bean
        // key and the JacksonBuildTimeConfig synthetic bean key, both put at the top of this
        // method.
        Supplier supplier21 = (Supplier) beans
                .get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        Supplier supplier22 = (Supplier) beans
                .get("bba7b541ccee0483c33eeff92f05a304e275305c");
        beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2",
                new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(
                        supplier21, supplier22));
        // KafkaRuntimeConfigProducer_Bean is read only by addBeans3, for the
        // createKafkaRuntimeConfig producer-method bean.
        beans.put("dd788bcb4692a49be2ad46b327666c79b58296cb",
                new KafkaRuntimeConfigProducer_Bean());
        // CurrentVertxRequest_Bean was put a few steps above, and its Supplier backs the
        // getCurrent producer-method bean. That bean's own key is read in addBeans2 for the
        // getCurrentRequest producer-method bean.
        Supplier supplier25 = (Supplier) beans
                .get("9260aa608251c44230eeb9b234f605844a7622bf");
        beans.put("829d4c411ba464dc4404d780931853771c3a2740",
                new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean(
                        supplier25));
        Supplier supplier27 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2",
                new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean(
                        supplier27));
        // Synthetic beans such as ApplicationConfig and SmallRyeManagedExecutor take no arguments.
        // The executor's key is read twice afterwards: below for
        // CounterfactualExplainerProducer_Bean, and in addBeans2 for
        // PredictionProviderFactoryImpl_Bean.
        beans.put("51e8b832b6b9a8e7be86a90a2f49d25313be45d9",
                new ApplicationConfig_51e8b832b6b9a8e7be86a90a2f49d25313be45d9_Synthetic_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a",
                new CurrentRequestProducer_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191",
                new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("2a131d9fd400ca573fc419d908fd9234d587c3c2",
                new LocalExplainerServiceHandlerRegistry_Bean());
        // The getIntegerValue producer-method key put next is the most reused key here. addBeans2
        // reads it five times: twice for LimeExplainerProducer_Bean, twice for Wiring_Bean and
        // once for SmallRyeHealthReporter_Bean. It must stay in addBeans1 or otherwise above those
        // reads.
        Supplier supplier33 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7",
                new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean(
                        supplier33));
        // The Vertx synthetic bean key is read by the mutiny and eventbus producer-method beans
        // and by QuarkusAsyncHealthCheckFactory_Bean in the later fills.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983",
                new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // CounterfactualExplainerProducer_Bean depends on the double config-property
        // producer-method bean and the managed executor, both put earlier in this method. Its own
        // key later feeds the produce producer-method bean in addBeans2.
        Supplier supplier36 = (Supplier) beans
                .get("2be87a0ce85de0e87cae09d34c52c7f34ec452c6");
        Supplier supplier37 = (Supplier) beans
                .get("0505f622115eaa262b210fc3b01d9d188e2c3191");
        beans.put("b0c654fdf7b9f63b08b492b20a77e5049025a92b",
                new CounterfactualExplainerProducer_Bean(supplier36,
                        supplier37));
        // The getAllThreadContext producer-method bean wraps the context propagation provider put
        // near the top. addBeans2 passes its Supplier to PredictionProviderFactoryImpl_Bean.
        Supplier supplier39 = (Supplier) beans
                .get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        beans.put("aae49735de9751589ef161fe3527821f203be213",
                new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(
                        supplier39));
        // The LocalExplainerServiceHandlerRegistry_Bean key is read twice: here for
        // ExplanationServiceImpl_Bean, and in addBeans2 for ExplainabilityMessagingHandler_Bean.
        Supplier supplier41 = (Supplier) beans
                .get("2a131d9fd400ca573fc419d908fd9234d587c3c2");
        beans.put("44822613ec702078bc220c9c5e599dc016207d0b",
                new ExplanationServiceImpl_Bean(supplier41));
    }

    /**
     * Puts the second group, which depends on keys from addBeans1 and on keys put earlier in this
     * method, so it must run after addBeans1. One key, that of MediatorManager_Bean, is needed by
     * Wiring_Bean before it exists. That case is handled through MapValueSupplier instead of a
     * direct lookup.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength", "checkstyle:linelength"
    })
    private void addBeans2(Map beans) {
        // The mutiny producer-method bean receives both the VertxProducer_Bean Supplier and the
        // Vertx synthetic bean Supplier. Its key is read again for
        // PredictionProviderFactoryImpl_Bean and, in addBeans3, for the mutinyEventBus
        // producer-method bean.
        Supplier supplier = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier supplier1 = (Supplier) beans
                .get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440",
                new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(
                        supplier, supplier1));
        // Both arguments come from the getIntegerValue producer-method key, so
        // LimeExplainerProducer_Bean gets the same Supplier object twice. Wiring_Bean below does
        // the same.
        Supplier supplier3 = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier supplier4 = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        beans.put("0ed83362a33f8efab7e8b92e7acce5fd7c94293b",
                new LimeExplainerProducer_Bean(supplier3, supplier4));
        // Chains producer beans. CounterfactualExplainerProducer_Bean from addBeans1 feeds its
        // produce producer-method bean, whose key is then read for
        // CounterfactualExplainerServiceHandler_Bean further down.
        Supplier supplier6 = (Supplier) beans
                .get("b0c654fdf7b9f63b08b492b20a77e5049025a92b");
        beans.put("6758d9694f7bdb00a53c4b054d5f23a0a77b066c",
                new CounterfactualExplainerProducer_ProducerMethod_produce_6e19f17f7f6fb13d690da2021aaf32613cfcf8e6_Bean(
                        supplier6));
        // QuarkusWorkerPoolRegistry_Bean takes the ExecutionHolder_Bean Supplier. Its own key
        // feeds MediatorManager_Bean in this method and two observers in addObservers1.
        Supplier supplier8 = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        beans.put("fe0001539eb129185d635db01a0b8cbb568da961",
                new QuarkusWorkerPoolRegistry_Bean(supplier8));
        // Reads the LimeExplainerProducer_Bean key put a few steps above, so that put must stay
        // above this lookup.
        Supplier supplier10 = (Supplier) beans
                .get("0ed83362a33f8efab7e8b92e7acce5fd7c94293b");
        beans.put("5993b5c432d876bc59dc1c6671e2608618d7c6d9",
                new LimeExplainerProducer_ProducerMethod_produce_b71405258ebec8249df7b5203cf824ed04353c2d_Bean(
                        supplier10));
        // QuarkusAsyncHealthCheckFactory_Bean combines the Vertx synthetic bean with the string
        // config-property producer-method bean. Its key is then read five times: for the liveness,
        // readiness, wellness and startup registries and for SmallRyeHealthReporter_Bean.
        Supplier supplier12 = (Supplier) beans
                .get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        Supplier supplier13 = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("3112ce9aca99565388835244469cf975bcc00e23",
                new QuarkusAsyncHealthCheckFactory_Bean(supplier12,
                        supplier13));
        // Each health registry does its own lookup of the same factory key, and all four receive
        // the same Supplier object.
        Supplier supplier15 = (Supplier) beans
                .get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3",
                new LivenessHealthRegistry_Bean(supplier15));
        // PredictionProviderFactoryImpl_Bean takes three Suppliers in this order: the mutiny Vertx
        // producer-method bean, the all-thread-context producer-method bean and the managed
        // executor. Its key is read twice later, by the counterfactual and Lime service handler
        // beans.
        Supplier supplier17 = (Supplier) beans
                .get("34fb3aad379eaf11b2702022450ef49495a58440");
        Supplier supplier18 = (Supplier) beans
                .get("aae49735de9751589ef161fe3527821f203be213");
        Supplier supplier19 = (Supplier) beans
                .get("0505f622115eaa262b210fc3b01d9d188e2c3191");
        beans.put("8c9043bdb62ca60b2c2250a97fd91954e5efc36a",
                new PredictionProviderFactoryImpl_Bean(supplier17, supplier18,
                        supplier19));
        Supplier supplier21 = (Supplier) beans
                .get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e",
                new ReadinessHealthRegistry_Bean(supplier21));
        Supplier supplier23 = (Supplier) beans
                .get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997",
                new WellnessHealthRegistry_Bean(supplier23));
        Supplier supplier25 = (Supplier) beans
                .get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b",
                new StartupHealthRegistry_Bean(supplier25));
        // Wiring_Bean needs MediatorManager_Bean, and MediatorManager_Bean needs Wiring_Bean as
        // its fifth argument. Neither can be looked up before the other has been put, which is why
        // the next step does not use beans.get.
        Supplier supplier27 = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier supplier28 = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        // MapValueSupplier is given the map and the MediatorManager key rather than a value read
        // now. beans.get on that key would return null here, because the put comes a few steps
        // below. That put must keep the same key in the same map, or Wiring_Bean's third argument
        // has nothing to reach.
        MapValueSupplier mapValueSupplier = new MapValueSupplier(beans,
                "3abace86d335bb8eea8c05697f522a66419111dc");
        beans.put("15d676983412a5c749cf298855b690054220034d",
                new Wiring_Bean(supplier27, supplier28, mapValueSupplier));
        // MediatorManager_Bean collects six Suppliers, in order: HealthCenter, MediatorFactory,
        // InternalChannelRegistry, the boolean config-property producer-method bean, the
        // Wiring_Bean just put, and QuarkusWorkerPoolRegistry_Bean.
        Supplier supplier30 = (Supplier) beans
                .get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        Supplier supplier31 = (Supplier) beans
                .get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
        Supplier supplier32 = (Supplier) beans
                .get("080bb5baab42603955814a9135712b6176d3f167");
        Supplier supplier33 = (Supplier) beans
                .get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier supplier34 = (Supplier) beans
                .get("15d676983412a5c749cf298855b690054220034d");
        Supplier supplier35 = (Supplier) beans
                .get("fe0001539eb129185d635db01a0b8cbb568da961");
        // This put completes the cycle started by Wiring_Bean's MapValueSupplier. The same key is
        // read directly later for SmallRyeReactiveMessagingLifecycle_Bean.
        beans.put("3abace86d335bb8eea8c05697f522a66419111dc",
                new MediatorManager_Bean(supplier30, supplier31, supplier32,
                        supplier33, supplier34, supplier35));
        // ExplainabilityMessagingHandler_Bean takes the objectMapper producer-method bean,
        // ExplanationServiceImpl_Bean and the local explainer registry, all put in addBeans1.
        Supplier supplier37 = (Supplier) beans
                .get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2");
        Supplier supplier38 = (Supplier) beans
                .get("44822613ec702078bc220c9c5e599dc016207d0b");
        Supplier supplier39 = (Supplier) beans
                .get("2a131d9fd400ca573fc419d908fd9234d587c3c2");
        beans.put("c25940760e71e843976fdfa500e5945b9a1ce6f8",
                new ExplainabilityMessagingHandler_Bean(supplier37,
                        supplier38, supplier39));
        // KafkaConnector_Bean uses ExecutionHolder_Bean and KafkaCDIEvents_Bean. Its key is read
        // once more in addObservers1, for its terminate observer.
        Supplier supplier41 = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Supplier supplier42 = (Supplier) beans
                .get("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c");
        beans.put("74497f51b2a30be0f52beb67aa06298d11892e43",
                new KafkaConnector_Bean(supplier41, supplier42));
        // The converter and customizer beans put here take no arguments, and no code in this class
        // reads their keys.
        beans.put("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4",
                new ConsumerRecordConverter_Bean());
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2",
                new RegisterSerializersAndDeserializersCustomizer_Bean());
        // SmallRyeHealthReporter_Bean takes eight Suppliers: the async health-check factory, the
        // boolean and string config-property producer-method beans, the liveness, readiness and
        // startup registries, the integer config-property producer-method bean, and the wellness
        // registry. The four registries are put earlier in this method, so the reporter must stay
        // after them.
        Supplier supplier46 = (Supplier) beans
                .get("3112ce9aca99565388835244469cf975bcc00e23");
        Supplier supplier47 = (Supplier) beans
                .get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Supplier supplier48 = (Supplier) beans
                .get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Supplier supplier49 = (Supplier) beans
                .get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Supplier supplier50 = (Supplier) beans
                .get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Supplier supplier51 = (Supplier) beans
                .get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        Supplier supplier52 = (Supplier) beans
                .get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Supplier supplier53 = (Supplier) beans
                .get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe",
                new SmallRyeHealthReporter_Bean(supplier46, supplier47,
                        supplier48, supplier49, supplier50, supplier51,
                        supplier52, supplier53));
        // ConfiguredChannelFactory_Bean depends only on ConnectorFactories_Bean from addBeans1.
        Supplier supplier55 = (Supplier) beans
                .get("4d0ac9fd346c78370333d952addd70e684a23040");
        beans.put("46755e4d44a5b0843cd33f11fa154d3a612768c5",
                new ConfiguredChannelFactory_Bean(supplier55));
        // The counterfactual service handler receives three Suppliers: the counterfactual produce
        // producer-method bean, the prediction provider factory, and the getLongValue config
        // producer-method bean from addBeans1.
        Supplier supplier57 = (Supplier) beans
                .get("6758d9694f7bdb00a53c4b054d5f23a0a77b066c");
        Supplier supplier58 = (Supplier) beans
                .get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a");
        Supplier supplier59 = (Supplier) beans
                .get("004b18818ed475f7f02634ca034843f72a0f4354");
        beans.put("3db7d5cb1beaa5912a6ef8947797f0d4d53c1726",
                new CounterfactualExplainerServiceHandler_Bean(supplier57,
                        supplier58, supplier59));
        beans.put("ebcac6fbbbe6d158dd74f792b5a0ff500b34f99e",
                new ConsumerRecordsConverter_Bean());
        // The Lime service handler takes two Suppliers: the Lime produce producer-method bean and
        // the same prediction provider factory key used by the counterfactual handler.
        Supplier supplier62 = (Supplier) beans
                .get("5993b5c432d876bc59dc1c6671e2608618d7c6d9");
        Supplier supplier63 = (Supplier) beans
                .get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a");
        beans.put("46186fb0007543f472c811be81414175ccb77add",
                new LimeExplainerServiceHandler_Bean(supplier62, supplier63));
        // WorkerPoolRegistry_Bean takes no arguments. Only its terminate observer in addObservers1
        // reads its key.
        beans.put("553819a81c2730b27bddeb9aa61c841e75cdccd1",
                new WorkerPoolRegistry_Bean());
        // The readiness, startup and liveness messaging checks each look up HealthCenter_Bean
        // separately and receive the same Supplier.
        Supplier supplier66 = (Supplier) beans
                .get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        beans.put("73f340e95691c56f71646cb78b5344386b570e5c",
                new SmallRyeReactiveMessagingReadinessCheck_Bean(supplier66));
        Supplier supplier68 = (Supplier) beans
                .get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        beans.put("371d53642ca856d74057d0f8a84b8f1c8c08a724",
                new SmallRyeReactiveMessagingStartupCheck_Bean(supplier68));
        Supplier supplier70 = (Supplier) beans
                .get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        beans.put("39aa2d28a3930e1c4c027cb5253814afff979fad",
                new SmallRyeReactiveMessagingLivenessCheck_Bean(supplier70));
        // ResteasyContextLocaleResolver_Bean and RecordConverter_Bean take no arguments and are
        // not read back in this class.
        beans.put("5ad8da210e90845781a78832499cfe5dd2c3dafa",
                new ResteasyContextLocaleResolver_Bean());
        beans.put("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a",
                new RecordConverter_Bean());
        // SmallRyeReactiveMessagingLifecycle_Bean reads the MediatorManager key directly, which
        // works because that put happened above. Its own key is read twice by the lifecycle
        // observers.
        Supplier supplier74 = (Supplier) beans
                .get("3abace86d335bb8eea8c05697f522a66419111dc");
        beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9",
                new SmallRyeReactiveMessagingLifecycle_Bean(supplier74));
        // The getCurrentRequest producer-method bean pairs CurrentRequestProducer_Bean with the
        // getCurrent producer-method bean, both from addBeans1.
        Supplier supplier76 = (Supplier) beans
                .get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Supplier supplier77 = (Supplier) beans
                .get("829d4c411ba464dc4404d780931853771c3a2740");
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b",
                new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(
                        supplier76, supplier77));
    }

    /**
     * Puts the last group. Every lookup targets a key from addBeans1 or addBeans2, so this method
     * must run after both. The five synthetic beans at the end take no arguments, and one of them,
     * the messaging context bean, is read by addObservers1.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength", "checkstyle:linelength"
    })
    private void addBeans3(Map beans) {
        // The createKafkaRuntimeConfig producer-method bean takes, in order,
        // KafkaRuntimeConfigProducer_Bean, the getConfig producer-method bean and the
        // ApplicationConfig synthetic bean.
        Supplier supplier = (Supplier) beans
                .get("dd788bcb4692a49be2ad46b327666c79b58296cb");
        Supplier supplier1 = (Supplier) beans
                .get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
        Supplier supplier2 = (Supplier) beans
                .get("51e8b832b6b9a8e7be86a90a2f49d25313be45d9");
        beans.put("89f52c0cb4b303dc092ae844ae9891d3fadcd208",
                new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_573702f02740e1920dd92db6ee901b1151d517f7_Bean(
                        supplier, supplier1, supplier2));
        // The ValidatorProvider factory producer-method bean takes the declaring bean's Supplier,
        // put in addBeans1.
        Supplier supplier4 = (Supplier) beans
                .get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        beans.put("5727a80426e553b1a988d095813529312eeda91a",
                new ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(
                        supplier4));
        // The eventbus producer-method bean gets the same pair of Suppliers as the mutiny
        // producer-method bean in addBeans2: VertxProducer_Bean and the Vertx synthetic bean.
        Supplier supplier6 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier supplier7 = (Supplier) beans
                .get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da",
                new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(
                        supplier6, supplier7));
        // The map config-property producer-method bean takes the ConfigProducer_Bean Supplier,
        // like the other ConfigProducer producer-method beans in addBeans1.
        Supplier supplier9 = (Supplier) beans
                .get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("feda5c757a4b959760a8b53fdb04a50b0db744c2",
                new ConfigProducer_ProducerMethod_producesMapConfigProperty_1167a6347b2deb98afad6805cbd21705afab0a79_Bean(
                        supplier9));
        // The mutinyEventBus producer-method bean depends on the mutiny producer-method bean from
        // addBeans2 instead of on the Vertx synthetic bean.
        Supplier supplier11 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Supplier supplier12 = (Supplier) beans
                .get("34fb3aad379eaf11b2702022450ef49495a58440");
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b",
                new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(
                        supplier11, supplier12));
        // These synthetic beans have no dependencies in this class. Only the messaging context one
        // is looked up afterwards, by the onStaticInit observer.
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c",
                new ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        beans.put("8bbe03ca57bc7af3ce91f979428808f6af4c339e",
                new SmallRyeReactiveMessagingRecorder_SmallRyeReactiveMessagingContext_8bbe03ca57bc7af3ce91f979428808f6af4c339e_Synthetic_Bean());
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4",
                new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a",
                new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
    }

    /**
     * Builds seven observer objects and appends them to observers in a fixed order. Each observer
     * is given Suppliers read from the finished bean map, so a key that was never put would pass
     * null into that observer's constructor.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength", "checkstyle:linelength"
    })
    private void addObservers1(Map beans, List observers) {
        // The onApplicationStart observer here and the onStaticInit observer below both read the
        // lifecycle bean key. Each does its own lookup and gets the same Supplier.
        Supplier supplier = (Supplier) beans
                .get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        observers.add(
                new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70(
                        supplier));
        // The four terminate observers, for WorkerPoolRegistry, QuarkusWorkerPoolRegistry,
        // KafkaConnector and ExecutionHolder, each take only the Supplier of the bean whose key
        // they read.
        Supplier supplier1 = (Supplier) beans
                .get("553819a81c2730b27bddeb9aa61c841e75cdccd1");
        observers.add(
                new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                        supplier1));
        Supplier supplier2 = (Supplier) beans
                .get("fe0001539eb129185d635db01a0b8cbb568da961");
        observers.add(
                new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                        supplier2));
        Supplier supplier3 = (Supplier) beans
                .get("74497f51b2a30be0f52beb67aa06298d11892e43");
        observers.add(
                new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                        supplier3));
        // onStaticInit is the only observer with three Suppliers: the lifecycle bean, the
        // messaging context synthetic bean from addBeans3, and QuarkusWorkerPoolRegistry_Bean. It
        // therefore needs addBeans3 to have run first.
        Supplier supplier4 = (Supplier) beans
                .get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        Supplier supplier5 = (Supplier) beans
                .get("8bbe03ca57bc7af3ce91f979428808f6af4c339e");
        Supplier supplier6 = (Supplier) beans
                .get("fe0001539eb129185d635db01a0b8cbb568da961");
        observers.add(
                new SmallRyeReactiveMessagingLifecycle_Observer_onStaticInit_5b2d278b48165617a1087d67401daa99491b56ad(
                        supplier4, supplier5, supplier6));
        // The undeployVerticles observer reads VertxProducer_Bean, put in addBeans1.
        Supplier supplier7 = (Supplier) beans
                .get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        observers.add(
                new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(
                        supplier7));
        Supplier supplier8 = (Supplier) beans
                .get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        observers.add(
                new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27(
                        supplier8));
    }

    /**
     * Appends one RemovedBeanImpl per excluded bean. Each entry has an optional kind, an optional
     * Class#method() member string, a set of types and an optional set of qualifiers. Types are
     * resolved by name, and any failure, such as a class that cannot be found, is caught as
     * Throwable and rethrown unchanged. removedBeans then keeps the entries appended before the
     * failure.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength", "checkstyle:linelength"
    })
    private void addRemovedBeans1(List removedBeans) {
        try {
            // Class.forName with initialize set to false loads a class without running its static
            // initializers. Some lookups below re-read
            // Thread.currentThread().getContextClassLoader() instead of using this local. Both
            // return the current thread's context loader, the same object unless it is reset while
            // this method runs.
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            // types is reassigned to a new HashSet before every entry, so no set already passed to
            // a RemovedBeanImpl is added to afterwards.
            Set types = new HashSet();
            Class cls = Class
                    .forName(
                            "io.smallrye.reactive.messaging.extension.ChannelProducer",
                            false, classLoader);
            types.add(cls);
            // A null kind, a null member string and no qualifiers: this entry is described only by
            // its single type.
            removedBeans.add(new RemovedBeanImpl(null, null, types, null));
            types = new HashSet();
            Class cls6 = Class.forName(
                    "io.quarkus.runtime.shutdown.ShutdownConfig", false,
                    classLoader);
            types.add(cls6);
            // SYNTHETIC entries carry no member string and no qualifiers. Most config types in
            // this method follow this single-type pattern.
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls19 = Class.forName(
                    "io.quarkus.runtime.CommandLineRuntimeConfig",
                    false, Thread.currentThread().getContextClassLoader());
            types.add(cls19);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls22 = Class.forName(
                    "io.quarkus.runtime.ThreadPoolConfig", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls22);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls26 = Class.forName(
                    "java.util.OptionalInt", false, classLoader);
            types.add(cls26);
            Set qualifiers = new HashSet();
            // This ConfigProperty literal is created once and reused as the only qualifier of
            // every ConfigProducer entry in this method. addRemovedBeans2 builds its own, because
            // the local does not reach that method.
            ConfigProperty_Shared_AnnotationLiteral ConfigProperty_Shared_AnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "");
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            // PRODUCER_METHOD entries name the declaring class and the method in the form
            // Class#method().
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()",
                            types, qualifiers));
            // The Float entry lists Number, Serializable, Comparable<Float> and Float. cls27 and
            // cls28 stay in scope and are added again to the Short entry below rather than loaded
            // a second time. cls28 is also reused in the logger entry.
            types = new HashSet();
            Class cls27 = Class.forName(
                    "java.lang.Number", false, Thread.currentThread()
                            .getContextClassLoader());
            types.add(cls27);
            Class cls28 = Class.forName(
                    "java.io.Serializable", false, classLoader);
            types.add(cls28);
            Class cls29 = Class.forName(
                    "java.lang.Float", false, classLoader);
            // ParameterizedTypeImpl pairs a raw class with its type arguments, here Comparable
            // with Float, to express Comparable<Float>.
            Type parameterizedType31 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { cls29 });
            types.add(parameterizedType31);
            types.add(cls29);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()",
                            types, qualifiers));
            // The Short entry's set holds Number, Serializable, Short and Comparable<Short>. A
            // HashSet keeps no insertion order, so the order of the adds does not change the
            // entry.
            types = new HashSet();
            types.add(cls27);
            types.add(cls28);
            Class cls30 = Class.forName(
                    "java.lang.Short", false, Thread.currentThread()
                            .getContextClassLoader());
            types.add(cls30);
            Type parameterizedType33 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false,
                            classLoader),
                    new Type[] { cls30 });
            types.add(parameterizedType33);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()",
                            types, qualifiers));
            types = new HashSet();
            Class cls34 = Class.forName(
                    "io.quarkus.runtime.BannerRuntimeConfig", false,
                    classLoader);
            types.add(cls34);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls35 = Class.forName(
                    "io.quarkus.runtime.TopLevelRootConfig", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls35);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls36 = Class
                    .forName(
                            "io.quarkus.runtime.console.ConsoleRuntimeConfig",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls36);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls37 = Class
                    .forName(
                            "io.quarkus.runtime.configuration.ConfigurationRuntimeConfig",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls37);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls38 = Class.forName(
                    "java.util.OptionalLong", false, classLoader);
            types.add(cls38);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()",
                            types, qualifiers));
            // Set<T>, Collection<T> and Iterable<T> each use a TypeVariableImpl named T with an
            // Object bound. The entry therefore stands for the generic set type rather than a set
            // of one element type.
            types = new HashSet();
            Type parameterizedType43 = new ParameterizedTypeImpl(
                    Class.forName("java.util.Set", false, classLoader),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType43);
            Type parameterizedType45 = new ParameterizedTypeImpl(
                    Class.forName("java.util.Collection", false,
                            classLoader),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType45);
            Type parameterizedType47 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Iterable", false,
                            classLoader),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType47);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()",
                            types, qualifiers));
            // This SYNTHETIC entry has two types: the concrete authentication mechanism class and
            // the interface type recorded with it.
            types = new HashSet();
            Class cls43 = Class.forName(
                    "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism",
                    false, Thread.currentThread()
                            .getContextClassLoader());
            types.add(cls43);
            Class cls44 = Class.forName(
                    "io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism",
                    false, classLoader);
            types.add(cls44);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls45 = Class.forName(
                    "io.vertx.mutiny.ext.web.Router", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls45);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // Publisher<T> and Multi<T> are kept in parameterizedType49 and parameterizedType51
            // because the produceMulti entry further down reuses the same two objects.
            types = new HashSet();
            Type parameterizedType49 = new ParameterizedTypeImpl(
                    Class.forName("org.reactivestreams.Publisher", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType49);
            Type parameterizedType51 = new ParameterizedTypeImpl(
                    Class.forName("io.smallrye.mutiny.Multi", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType51);
            qualifiers = new HashSet();
            // Two different Channel literal classes appear in this method. This one, from the
            // SmallRye annotations package, qualifies the legacy publisher entry. A MicroProfile
            // reactive messaging one qualifies produceMulti, and both are built with the same
            // argument.
            Channel_Shared_AnnotationLiteral Channel_Shared_AnnotationLiteral = new Channel_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(Channel_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherWithLegacyChannelAnnotation()",
                            types, qualifiers));
            types = new HashSet();
            Class cls79 = Class.forName(
                    "io.quarkus.runtime.LocalesBuildTimeConfig",
                    false, classLoader);
            types.add(cls79);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // LoggerProducer itself is recorded with a null kind, separately from its
            // getLoggerWithCustomName producer-method entry further down.
            types = new HashSet();
            Class cls80 = Class.forName(
                    "io.quarkus.arc.runtime.LoggerProducer", false,
                    classLoader);
            types.add(cls80);
            removedBeans.add(new RemovedBeanImpl(null, null,
                    types, null));
            types = new HashSet();
            Class cls81 = Class.forName(
                    "io.quarkus.runtime.LiveReloadConfig", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls81);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Type parameterizedType82 = new ParameterizedTypeImpl(
                    Class.forName("java.util.function.Supplier", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new TypeVariableImpl("T", new Type[] {
                            Class.forName("java.lang.Object", false,
                                    classLoader) }) });
            types.add(parameterizedType82);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()",
                            types, qualifiers));
            // The custom-name logger entry reuses cls28, the Serializable class loaded for the
            // Float entry, and carries a LoggerName literal as its only qualifier.
            types = new HashSet();
            types.add(cls28);
            Class cls83 = Class.forName(
                    "org.jboss.logging.BasicLogger", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls83);
            Class cls84 = Class.forName(
                    "org.jboss.logging.Logger", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls84);
            qualifiers = new HashSet();
            LoggerName_Shared_AnnotationLiteral LoggerName_Shared_AnnotationLiteral = new LoggerName_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(LoggerName_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()",
                            types, qualifiers));
            types = new HashSet();
            Class cls87 = Class.forName(
                    "io.quarkus.runtime.ConfigConfig", false,
                    classLoader);
            types.add(cls87);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Type parameterizedType88 = new ParameterizedTypeImpl(
                    Class.forName("java.util.Optional", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new TypeVariableImpl("T", new Type[] {
                            Class.forName("java.lang.Object", false,
                                    classLoader) }) });
            types.add(parameterizedType88);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()",
                            types, qualifiers));
            // RequestContextController and InjectableRequestContextController share one entry with
            // a null kind and no qualifiers.
            types = new HashSet();
            Class cls89 = Class
                    .forName(
                            "javax.enterprise.context.control.RequestContextController",
                            false, classLoader);
            types.add(cls89);
            Class cls90 = Class
                    .forName(
                            "io.quarkus.arc.impl.InjectableRequestContextController",
                            false, classLoader);
            types.add(cls90);
            removedBeans.add(new RemovedBeanImpl(null, null,
                    types, null));
            types = new HashSet();
            Class cls91 = Class
                    .forName(
                            "io.smallrye.reactive.messaging.kafka.impl.KafkaClientServiceImpl",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls91);
            Class cls92 = Class
                    .forName(
                            "io.smallrye.reactive.messaging.kafka.KafkaClientService",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls92);
            removedBeans.add(new RemovedBeanImpl(null, null,
                    types, null));
            types = new HashSet();
            Class cls93 = Class
                    .forName(
                            "io.quarkus.vertx.core.runtime.config.VertxConfiguration",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls93);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // produceMulti reuses the Publisher<T> and Multi<T> objects built for the legacy
            // publisher entry but is qualified by the MicroProfile Channel literal. The two
            // entries therefore have equal type sets and differ in qualifier and member string.
            types = new HashSet();
            types.add(parameterizedType51);
            types.add(parameterizedType49);
            qualifiers = new HashSet();
            org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral org_eclipse_microprofile_reactive_messaging_Channel_Shared_AnnotationLiteral = new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(org_eclipse_microprofile_reactive_messaging_Channel_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMulti()",
                            types, qualifiers));
            types = new HashSet();
            Class cls95 = Class.forName(
                    "io.vertx.ext.web.Router", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls95);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // The Character entry includes Serializable through cls28 but, unlike the Float and
            // Short entries, no Number type.
            types = new HashSet();
            types.add(cls28);
            Class cls96 = Class.forName(
                    "java.lang.Character", false,
                    Thread.currentThread().getContextClassLoader());
            Type parameterizedType97 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { cls96 });
            types.add(parameterizedType97);
            types.add(cls96);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()",
                            types, qualifiers));
            // The ConfigValue entry lists two types: the MicroProfile and the SmallRye ConfigValue
            // classes.
            types = new HashSet();
            Class cls98 = Class
                    .forName(
                            "org.eclipse.microprofile.config.ConfigValue",
                            false, classLoader);
            types.add(cls98);
            Class cls99 = Class.forName(
                    "io.smallrye.config.ConfigValue", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls99);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceConfigValue()",
                            types, qualifiers));
        } catch (Throwable t) {
            // The catch covers every Class.forName call in the block. sneakyThrow rethrows the
            // original Throwable, so a ClassNotFoundException reaches the caller of getComponents
            // as itself, not wrapped, even though no method here declares it.
            sneakyThrow(t);
        }
    }

    /**
     * Continues the removed-bean list with the same pattern and the same failure handling as
     * addRemovedBeans1. Its locals, including the ConfigProperty literal and the Serializable
     * class, are built again here because locals do not cross method boundaries.
     */
    @SuppressWarnings({ "unchecked", "rawtypes", "deprecation",
        "checkstyle:methodlength", "checkstyle:linelength"
    })
    private void addRemovedBeans2(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread()
                    .getContextClassLoader();
            Set types = new HashSet();
            Class cls20 = Class
                    .forName(
                            "io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig",
                            false, classLoader);
            types.add(cls20);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls52 = Class.forName(
                    "java.util.OptionalDouble", false, classLoader);
            types.add(cls52);
            Set qualifiers = new HashSet();
            // Built with the same arguments as the literal in addRemovedBeans1 and used as the
            // qualifier of the OptionalDouble, Byte and List ConfigProducer entries in this
            // method.
            ConfigProperty_Shared_AnnotationLiteral ConfigProperty_Shared_AnnotationLiteral = new ConfigProperty_Shared_AnnotationLiteral(
                    "org.eclipse.microprofile.config.configproperty.unconfigureddvalue",
                    "");
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()",
                            types, qualifiers));
            // The Byte entry follows the Float pattern: Number, Serializable, Comparable<Byte> and
            // Byte. cls54 is reused later for the simple logger and LaunchMode entries.
            types = new HashSet();
            Class cls53 = Class.forName(
                    "java.lang.Number", false, Thread.currentThread()
                            .getContextClassLoader());
            types.add(cls53);
            Class cls54 = Class.forName(
                    "java.io.Serializable", false, classLoader);
            types.add(cls54);
            Class cls55 = Class.forName(
                    "java.lang.Byte", false, Thread.currentThread()
                            .getContextClassLoader());
            Type parameterizedType57 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { cls55 });
            types.add(parameterizedType57);
            types.add(cls55);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()",
                            types, qualifiers));
            // AsyncHealthCheckFactory and, next, LaunchModeProducer are each recorded with a null
            // kind, a single type and no qualifiers.
            types = new HashSet();
            Class cls58 = Class.forName(
                    "io.smallrye.health.AsyncHealthCheckFactory", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls58);
            removedBeans.add(new RemovedBeanImpl(null, null,
                    types, null));
            types = new HashSet();
            Class cls59 = Class.forName(
                    "io.quarkus.arc.runtime.LaunchModeProducer", false,
                    classLoader);
            types.add(cls59);
            removedBeans.add(new RemovedBeanImpl(null, null,
                    types, null));
            types = new HashSet();
            Class cls60 = Class
                    .forName(
                            "io.quarkus.runtime.logging.LogBuildTimeConfig",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls60);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls61 = Class
                    .forName(
                            "io.quarkus.vertx.http.runtime.HttpBuildTimeConfig",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls61);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // Emitter<T> from the MicroProfile package, qualified by the MicroProfile Channel
            // literal. That literal is reused for the MutinyEmitter and producePublisherBuilder
            // entries below.
            types = new HashSet();
            Type parameterizedType62 = new ParameterizedTypeImpl(
                    Class.forName(
                            "org.eclipse.microprofile.reactive.messaging.Emitter",
                            false, Thread.currentThread()
                                    .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType62);
            qualifiers = new HashSet();
            org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral org_eclipse_microprofile_reactive_messaging_Channel_Shared_AnnotationLiteral = new org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(org_eclipse_microprofile_reactive_messaging_Channel_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitter()",
                            types, qualifiers));
            types = new HashSet();
            Class cls67 = Class
                    .forName(
                            "io.quarkus.resteasy.runtime.JaxRsSecurityConfig",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls67);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // List<T>, Iterable<T> and Collection<T>, each with its own TypeVariableImpl bounded
            // by Object.
            types = new HashSet();
            Type parameterizedType68 = new ParameterizedTypeImpl(
                    Class.forName("java.util.List", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new TypeVariableImpl("T", new Type[] {
                            Class.forName("java.lang.Object", false,
                                    classLoader) }) });
            types.add(parameterizedType68);
            Type parameterizedType70 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Iterable", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new TypeVariableImpl("T", new Type[] {
                            Class.forName("java.lang.Object", false,
                                    classLoader) }) });
            types.add(parameterizedType70);
            Type parameterizedType72 = new ParameterizedTypeImpl(
                    Class.forName("java.util.Collection", false,
                            Thread.currentThread().getContextClassLoader()),
                    new Type[] { new TypeVariableImpl("T", new Type[] {
                            Class.forName("java.lang.Object", false,
                                    classLoader) }) });
            types.add(parameterizedType72);
            qualifiers = new HashSet();
            qualifiers.add(ConfigProperty_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()",
                            types, qualifiers));
            types = new HashSet();
            Class cls73 = Class.forName(
                    "io.quarkus.runtime.TlsConfig", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls73);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls74 = Class
                    .forName(
                            "io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig",
                            false, Thread.currentThread()
                                    .getContextClassLoader());
            types.add(cls74);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Type parameterizedType75 = new ParameterizedTypeImpl(
                    Class.forName(
                            "io.smallrye.reactive.messaging.MutinyEmitter",
                            false, Thread.currentThread()
                                    .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType75);
            qualifiers = new HashSet();
            qualifiers.add(org_eclipse_microprofile_reactive_messaging_Channel_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMutinyEmitter()",
                            types, qualifiers));
            types = new HashSet();
            Class cls77 = Class
                    .forName(
                            "io.quarkus.smallrye.reactivemessaging.runtime.ReactiveMessagingConfiguration",
                            false, classLoader);
            types.add(cls77);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls78 = Class.forName(
                    "io.quarkus.vertx.http.runtime.HttpConfiguration",
                    false, classLoader);
            types.add(cls78);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            types = new HashSet();
            Class cls79 = Class.forName(
                    "io.quarkus.runtime.logging.LogConfig", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls79);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.SYNTHETIC, null,
                            types, null));
            // The seven operator and builder types of PublisherBuilder<T> are built once and kept
            // in named locals. The producePublisherBuilder entry below reuses all seven objects.
            types = new HashSet();
            Type parameterizedType80 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.PeekingOperators",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType80);
            Type parameterizedType82 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType82);
            Type parameterizedType84 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType84);
            Type parameterizedType86 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType86);
            Type parameterizedType88 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.FilteringOperators",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType88);
            Type parameterizedType90 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.TransformingOperators",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false, classLoader) }) });
            types.add(parameterizedType90);
            Type parameterizedType92 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder",
                                    false,
                                    Thread.currentThread()
                                            .getContextClassLoader()),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType92);
            qualifiers = new HashSet();
            // A SmallRye Channel literal, held in Channel_Shared_AnnotationLiteral2, qualifies
            // this legacy entry and is reused for produceEmitterLegacy below.
            Channel_Shared_AnnotationLiteral Channel_Shared_AnnotationLiteral2 = new Channel_Shared_AnnotationLiteral(
                    "");
            qualifiers.add(Channel_Shared_AnnotationLiteral2);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilderWithLegacyChannelAnnotation()",
                            types, qualifiers));
            // Uses the same seven type objects as the legacy entry but is qualified by the
            // MicroProfile Channel literal. The two entries differ only in qualifier and member
            // string.
            types = new HashSet();
            types.add(parameterizedType80);
            types.add(parameterizedType82);
            types.add(parameterizedType84);
            types.add(parameterizedType86);
            types.add(parameterizedType88);
            types.add(parameterizedType90);
            types.add(parameterizedType92);
            qualifiers = new HashSet();
            qualifiers.add(org_eclipse_microprofile_reactive_messaging_Channel_Shared_AnnotationLiteral);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilder()",
                            types, qualifiers));
            // getSimpleLogger has the same three types as the custom-name logger entry in
            // addRemovedBeans1 but passes null instead of a qualifier set.
            types = new HashSet();
            types.add(cls54);
            Class cls103 = Class.forName(
                    "org.jboss.logging.BasicLogger", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls103);
            Class cls104 = Class.forName(
                    "org.jboss.logging.Logger", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls104);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()",
                            types, null));
            // The LaunchMode entry records the enum together with Serializable, Enum<LaunchMode>
            // and Comparable<LaunchMode>, each parameterized type taking the enum class itself as
            // argument.
            types = new HashSet();
            Class cls106 = Class.forName(
                    "io.quarkus.runtime.LaunchMode", false,
                    Thread.currentThread().getContextClassLoader());
            types.add(cls106);
            types.add(cls54);
            Type parameterizedType107 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Enum", false, classLoader),
                    new Type[] { cls106 });
            types.add(parameterizedType107);
            Type parameterizedType109 = new ParameterizedTypeImpl(
                    Class.forName("java.lang.Comparable", false,
                            classLoader),
                    new Type[] { cls106 });
            types.add(parameterizedType109);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.arc.runtime.LaunchModeProducer#mode()",
                            types, null));
            types = new HashSet();
            Type parameterizedType110 = new ParameterizedTypeImpl(
                    Class
                            .forName(
                                    "io.smallrye.reactive.messaging.annotations.Emitter",
                                    false, classLoader),
                    new Type[] {
                            new TypeVariableImpl("T",
                                    new Type[] {
                                            Class.forName(
                                                    "java.lang.Object",
                                                    false,
                                                    Thread.currentThread()
                                                            .getContextClassLoader()) }) });
            types.add(parameterizedType110);
            qualifiers = new HashSet();
            qualifiers.add(Channel_Shared_AnnotationLiteral2);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitterLegacy()",
                            types, qualifiers));
            // The validator producer-method entry has a single type and passes null for
            // qualifiers.
            types = new HashSet();
            Class cls111 = Class
                    .forName("javax.validation.Validator", false,
                            Thread.currentThread().getContextClassLoader());
            types.add(cls111);
            removedBeans
                    .add(new RemovedBeanImpl(
                            InjectableBean.Kind.PRODUCER_METHOD,
                            "io.quarkus.hibernate.validator.runtime.ValidatorProvider#validator()",
                            types, null));
        } catch (Throwable t) {
            // Same rethrow as in addRemovedBeans1. Entries appended before the failing lookup stay
            // in removedBeans, but the exception leaves getComponents, so no Components is
            // returned.
            sneakyThrow(t);
        }
    }

    /**
     * Rethrows any Throwable without wrapping or declaring it. At the call sites T is inferred as
     * RuntimeException, so the compiler accepts the call. Because generic casts are erased, the
     * cast does nothing at run time and the original object is thrown. The RuntimeException return
     * type is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // If t is null, the throw statement raises NullPointerException instead, so this line
        // throws in every case.
        throw (T) t;
    }
}
