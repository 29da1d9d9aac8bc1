/*
 * Runs the service end to end as separate JVM processes. A Kafka broker and a model service are
 * launched from the jar named by the stubs.jar property, then the service jar, each logging to
 * target/<name>.log. Tests drive the service only from outside: they produce JSON requests to the
 * request topic, read results from the result topic, and query the readiness endpoint. Every
 * launched process, including ones started inside tests, is kept in PROCESSES so stopAll can kill
 * it.
 */
package explainability;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Runs the service jar with the stand-ins as processes, as README starts them.
 */
class ExplainabilityServiceIT {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Filled by start in launch order; refusesToStartWithAnInvalidConfigValue relies on its new
     * process being the last entry.
     */
    private static final List<Process> PROCESSES = new ArrayList<>();

    /**
     * Log of the main service process, read by the banner test and in the startup timeout message.
     */
    private static File serviceOutput;

    @BeforeAll
    static void startAll() throws Exception {
        start("kafka", "-cp", System.getProperty("stubs.jar"), "explainability.stubs.KafkaBroker");
        start("model", "-cp", System.getProperty("stubs.jar"), "explainability.stubs.ModelService");
        // The service is launched only once both helper ports accept connections.
        awaitPort(9092);
        awaitPort(8081);
        serviceOutput = start("service", "-jar", System.getProperty("service.jar"));
        // Polls readiness every 500 ms for up to 90 s. While the service is down, ready returns an
        // empty node whose status text is "", so the loop keeps going until "UP" appears or the
        // deadline fails the assertion with the service log.
        long deadline = System.currentTimeMillis() + 90_000;
        while (!"UP".equals(ready().path("status").asText())) {
            assertTrue(System.currentTimeMillis() < deadline, "the service is not ready:\n" + Files.readString(serviceOutput.toPath()));
            Thread.sleep(500);
        }
    }

    @AfterAll
    static void stopAll() throws InterruptedException {
        for (Process process : PROCESSES) {
            // Each process gets up to 20 s to die, and the loop moves on after that either way.
            process.destroyForcibly().waitFor(20, TimeUnit.SECONDS);
        }
    }

    @Test
    void startsWithBannerAndReportsBothChannelsReady() throws Exception {
        // The banner line must appear in the service log.
        assertTrue(Files.readString(serviceOutput.toPath()).contains("/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/"));
        // Per-channel states live in the data of the first health check.
        JsonNode data = ready().path("checks").path(0).path("data");
        assertEquals("[OK]", data.path("trusty-explainability-request").asText());
        assertEquals("[OK]", data.path("trusty-explainability-result").asText());
    }

    @Test
    void refusesToStartWithAnInvalidConfigValue() throws Exception {
        // JVM options placed before -jar become system properties. Port 8089 keeps this second
        // instance off port 8080, which the running service uses, so only the bad numberOfSamples
        // value can stop it.
        File output = start("invalid-config", "-Dtrusty.explainability.numberOfSamples=abc", "-Dquarkus.http.port=8089",
                "-jar", System.getProperty("service.jar"));
        Process process = PROCESSES.get(PROCESSES.size() - 1);
        // The process must exit on its own within 60 s with a non-zero code and name the offending
        // property in its log.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertNotEquals(0, process.exitValue());
        assertTrue(Files.readString(output.toPath()).contains("trusty.explainability.numberOfSamples"));
    }

    @Test
    void explainsWithLimeAgainstTheModelService() throws Exception {
        JsonNode result = explain("e1", "{\"type\":\"LIME\",\"executionId\":\"e1\",\"serviceUrl\":\"http://localhost:8081\","
                + "\"modelIdentifier\":{\"resourceType\":\"dmn\",\"resourceId\":\"loan\"},"
                + "\"inputs\":{\"income\":4000,\"debt\":1000,\"employed\":true}}");
        assertEquals("SUCCEEDED", result.path("status").asText());
        // The expected scores 4, -2 and 1 must match within 0.01, with income ranked first.
        JsonNode score = result.path("saliencies").path("score");
        assertEquals("income", score.path(0).path("feature").asText());
        assertEquals(4, score.path(0).path("score").asDouble(), 0.01);
        assertEquals(-2, score.path(1).path("score").asDouble(), 0.01);
        assertEquals(1, score.path(2).path("score").asDouble(), 0.01);
    }

    @Test
    void unknownModelGivesAFailedResult() throws Exception {
        JsonNode result = explain("e3", "{\"type\":\"LIME\",\"executionId\":\"e3\",\"serviceUrl\":\"http://localhost:8081\","
                + "\"modelIdentifier\":{\"resourceType\":\"dmn\",\"resourceId\":\"unknown\"},\"inputs\":{\"income\":1}}");
        // An unknown resourceId must come back as a FAILED result carrying the 404 in
        // statusDetails, not as a missing result.
        assertEquals("FAILED", result.path("status").asText());
        assertTrue(result.path("statusDetails").asText().contains("404"), result.toString());
    }

    @Test
    void skipsMessagesThatAreNoRequestsAndGoesOn() throws Exception {
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG,
                "localhost:9092"), new StringSerializer(), new StringSerializer())) {
            // A "null" string and a record with a null value are written, each awaited with get,
            // before a valid request. That request's SUCCEEDED result shows the service kept
            // consuming after them.
            producer.send(new ProducerRecord<>("trusty-explainability-request", "null")).get();
            producer.send(new ProducerRecord<>("trusty-explainability-request", null)).get();
        }
        JsonNode result = explain("e4", "{\"type\":\"LIME\",\"executionId\":\"e4\",\"serviceUrl\":\"http://localhost:8081\","
                + "\"modelIdentifier\":{\"resourceType\":\"dmn\",\"resourceId\":\"loan\"},\"inputs\":{\"income\":1}}");
        assertEquals("SUCCEEDED", result.path("status").asText());
    }

    @Test
    void findsAValidCounterfactualWithinTheSearchDomains() throws Exception {
        JsonNode result = explain("e2", "{\"type\":\"COUNTERFACTUAL\",\"executionId\":\"e2\",\"counterfactualId\":\"c1\","
                + "\"serviceUrl\":\"http://localhost:8081\",\"modelIdentifier\":{\"resourceType\":\"dmn\",\"resourceId\":\"loan\"},"
                + "\"inputs\":{\"income\":2000,\"debt\":1500,\"employed\":true},\"searchDomains\":{\"income\":{\"lowerBound\":0,"
                + "\"upperBound\":10000},\"debt\":{\"lowerBound\":0,\"upperBound\":5000}},\"goals\":{\"approved\":true},"
                + "\"maxRunningTimeSeconds\":5}");
        assertEquals("SUCCEEDED", result.path("status").asText());
        assertEquals("c1", result.path("counterfactualId").asText());
        assertTrue(result.path("valid").asBoolean(), result.toString());
        assertTrue(result.path("outputs").path("approved").asBoolean());
        double income = result.path("inputs").path("income").asDouble();
        double debt = result.path("inputs").path("debt").asDouble();
        // The found inputs must lie within the declared bounds, and employed, which has no search
        // domain, must stay true.
        assertTrue(income >= 0 && income <= 10000 && debt >= 0 && debt <= 5000, result.toString());
        assertTrue(result.path("inputs").path("employed").asBoolean());
    }

    /**
     * Sends the request and answers the result with its execution id.
     */
    private static JsonNode explain(String executionId, String request) throws Exception {
        // One map serves both clients. A fresh random group id with earliest offset reset makes
        // the consumer read the result topic from its start, so a result written before the
        // subscription takes effect is still seen.
        Map<String, Object> config = Map.of(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, "localhost:9092",
                ConsumerConfig.GROUP_ID_CONFIG, UUID.randomUUID().toString(), ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(config, new StringSerializer(), new StringSerializer());
                KafkaConsumer<String, String> consumer = new KafkaConsumer<>(config, new StringDeserializer(), new StringDeserializer())) {
            producer.send(new ProducerRecord<>("trusty-explainability-request", request)).get();
            consumer.subscribe(List.of("trusty-explainability-result"));
            long deadline = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < deadline) {
                for (ConsumerRecord<String, String> record : consumer.poll(Duration.ofMillis(500))) {
                    JsonNode result = MAPPER.readTree(record.value());
                    // Results of other executions, including those from earlier tests, are
                    // skipped; the first match is returned.
                    if (executionId.equals(result.path("executionId").asText())) {
                        return result;
                    }
                }
            }
        }
        // Reached after 60 s of 500 ms polls without a matching result.
        throw new AssertionError("no result for " + executionId);
    }

    private static File start(String name, String... args) throws IOException {
        // Launches with the java binary of the JVM running the test.
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        command.addAll(List.of(args));
        File output = new File("target", name + ".log");
        // stdout and stderr are merged into target/<name>.log, overwriting any earlier log of the
        // same name.
        PROCESSES.add(new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start());
        return output;
    }

    private static void awaitPort(int port) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
            // A successful connect means something is listening; failures retry every 250 ms for
            // up to 60 s.
            try (Socket socket = new Socket("localhost", port)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(250);
            }
        }
        throw new IllegalStateException("nothing listens on port " + port);
    }

    private static JsonNode ready() throws InterruptedException {
        try {
            HttpResponse<String> response = HttpClient.newHttpClient().send(
                    HttpRequest.newBuilder(URI.create("http://localhost:8080/q/health/ready")).build(),
                    HttpResponse.BodyHandlers.ofString());
            // A body that isn't JSON makes readTree throw a JsonProcessingException, which is an
            // IOException, so it also yields the empty node.
            return MAPPER.readTree(response.body());
        } catch (IOException notYet) {
            return MAPPER.createObjectNode();
        }
    }
}
