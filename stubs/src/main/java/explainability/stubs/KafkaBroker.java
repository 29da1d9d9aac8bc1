/*
 * Stand-in for the Kafka cluster that the service reads its requests from and writes its results to:
 * the real broker (org.apache.kafka:kafka_2.13), one node in KRaft mode on localhost:9092, storage
 * formatted anew in a temporary folder, topics created on first use.
 * Start: java -cp stubs/target/explainability-stubs.jar explainability.stubs.KafkaBroker [port]
 */
package explainability.stubs;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Exit;

import kafka.Kafka;
import kafka.tools.StorageTool;

public class KafkaBroker {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9092;
        // Each start uses a new folder and a random cluster id. Topics, results and committed
        // offsets are therefore lost on restart, unlike a broker whose storage is kept.
        Path dir = Files.createTempDirectory("kafka-stand-in");
        Properties config = new Properties();
        config.setProperty("process.roles", "broker,controller");
        config.setProperty("node.id", "1");
        config.setProperty("controller.quorum.voters", "1@localhost:" + (port + 1));
        config.setProperty("listeners", "PLAINTEXT://localhost:" + port + ",CONTROLLER://localhost:" + (port + 1));
        config.setProperty("advertised.listeners", "PLAINTEXT://localhost:" + port);
        config.setProperty("controller.listener.names", "CONTROLLER");
        config.setProperty("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
        config.setProperty("log.dirs", dir.resolve("data").toString());
        config.setProperty("num.partitions", "1");
        config.setProperty("auto.create.topics.enable", "true");
        config.setProperty("offsets.topic.replication.factor", "1");
        config.setProperty("offsets.topic.num.partitions", "1");
        config.setProperty("transaction.state.log.replication.factor", "1");
        config.setProperty("transaction.state.log.min.isr", "1");
        config.setProperty("group.initial.rebalance.delay.ms", "0");
        Path file = dir.resolve("server.properties");
        try (OutputStream out = new FileOutputStream(file.toFile())) {
            config.store(out, null);
        }
        // The storage tool ends with an exit call: it is turned into an exception carrying the status
        Exit.setExitProcedure((status, message) -> {
            throw new IllegalStateException(String.valueOf(status));
        });
        try {
            StorageTool.main(new String[] { "format", "-t", Uuid.randomUuid().toString(), "-c", file.toString() });
        } catch (IllegalStateException exit) {
            if (!"0".equals(exit.getMessage())) {
                throw exit;
            }
        }
        Exit.resetExitProcedure();
        Kafka.main(new String[] { file.toString() });
    }
}
