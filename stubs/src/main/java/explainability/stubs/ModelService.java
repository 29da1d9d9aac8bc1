/*
 * Stand-in for the service that runs the models to explain: an HTTP server on localhost:8081 that
 * computes one model, "loan". POST /loan with {"income": number, "debt": number, "employed": boolean}
 * answers {"score": (income - 2 * debt) / 1000 + (employed ? 1 : 0), "approved": score >= 2};
 * any other resource id answers 404.
 * Start: java -cp stubs/target/explainability-stubs.jar explainability.stubs.ModelService [port]
 */
package explainability.stubs;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ModelService {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ModelService::predict);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    private static void predict(HttpExchange exchange) throws IOException {
        try {
            if (!"/loan".equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            JsonNode input = MAPPER.readTree(exchange.getRequestBody());
            double score = (input.path("income").asDouble() - 2 * input.path("debt").asDouble()) / 1000
                    + (input.path("employed").asBoolean() ? 1 : 0);
            ObjectNode output = MAPPER.createObjectNode().put("score", score).put("approved", score >= 2);
            byte[] body = MAPPER.writeValueAsBytes(output);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } finally {
            exchange.close();
        }
    }
}
