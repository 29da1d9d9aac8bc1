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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

    private static final List<Process> PROCESSES = new ArrayList<>();

    private static File serviceOutput;

    @BeforeAll
    static void startAll() throws Exception {
        start("kafka", "-cp", System.getProperty("stubs.jar"), "explainability.stubs.KafkaBroker");
        awaitPort(9092);
        serviceOutput = start("service", "-jar", System.getProperty("service.jar"));
        long deadline = System.currentTimeMillis() + 90_000;
        while (!"UP".equals(ready().path("status").asText())) {
            assertTrue(System.currentTimeMillis() < deadline, "the service is not ready:\n" + Files.readString(serviceOutput.toPath()));
            Thread.sleep(500);
        }
    }

    @AfterAll
    static void stopAll() throws InterruptedException {
        for (Process process : PROCESSES) {
            process.destroyForcibly().waitFor(20, TimeUnit.SECONDS);
        }
    }

    @Test
    void startsWithBannerAndReportsBothChannelsReady() throws Exception {
        assertTrue(Files.readString(serviceOutput.toPath()).contains("/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/"));
        JsonNode data = ready().path("checks").path(0).path("data");
        assertEquals("[OK]", data.path("trusty-explainability-request").asText());
        assertEquals("[OK]", data.path("trusty-explainability-result").asText());
    }

    @Test
    void refusesToStartWithAnInvalidConfigValue() throws Exception {
        File output = start("invalid-config", "-Dtrusty.explainability.numberOfSamples=abc", "-Dquarkus.http.port=8089",
                "-jar", System.getProperty("service.jar"));
        Process process = PROCESSES.get(PROCESSES.size() - 1);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertNotEquals(0, process.exitValue());
        assertTrue(Files.readString(output.toPath()).contains("trusty.explainability.numberOfSamples"));
    }

    private static File start(String name, String... args) throws IOException {
        List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java"));
        command.addAll(List.of(args));
        File output = new File("target", name + ".log");
        PROCESSES.add(new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(output).start());
        return output;
    }

    private static void awaitPort(int port) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < deadline) {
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
            return MAPPER.readTree(response.body());
        } catch (IOException notYet) {
            return MAPPER.createObjectNode();
        }
    }
}
