/*
 * Stand-in for the remote sound server that the app's catalog and sounds come from: a small HTTP server on this
 * machine's loopback (the app's Constants.SOUND_SERVER_URL points at it). It serves
 *   /catalog            the catalog: a JSON list of sounds (mediaId, title, subtitle, songUrl, imageUrl)
 *   /sounds/<id>.wav    each sound of the catalog: a half-hour tone, made while it is sent (byte ranges too)
 *   /loops/<name>.wav   the custom mix's ambient loops by name: ten-second tones
 *   /images/<id>.png    a plain placeholder image, one solid colour per sound
 * Each sound and loop gets its own pitch (a semitone apart) and colour; there is no recorded audio.
 * Run: java -cp target/classes soundserver.SoundServer [port], or SoundServer.start(port) from a test.
 */
package soundserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class SoundServer {
    public static final int DEFAULT_PORT = 8642;
    private static final int SAMPLE_RATE = 16000;
    private static final String[][] CATALOG = {
        {"1", "Gentle Rain", "Soft rain on a window"},
        {"2", "Ocean Waves", "Waves rolling onto the shore"},
        {"3", "Night Forest", "Crickets under the trees"},
        {"4", "Warm Fireplace", "A crackling fire"},
    };
    private static final List<String> NAMES = List.of("1", "2", "3", "4", "birds", "bowl", "cat",
        "fire", "flute", "grass", "harp", "keyboard", "musical", "ocean", "om", "piano", "railway", "rain", "tabla",
        "thunder", "wind");

    private SoundServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("sound server on http://localhost:" + port + "/catalog");
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", SoundServer::handle);
        // one thread for each open stream: a player keeps reading its sound while it plays
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int index = NAMES.indexOf(path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[a-z]+$", ""));
        byte[] body;
        String type;
        if (path.equals("/catalog")) {
            body = catalog("http://" + exchange.getRequestHeaders().getFirst("Host"));
            type = "application/json";
        } else if (index >= 0 && path.matches("/(sounds|loops)/\\w+\\.wav")) {
            sendTone(exchange, index, path.startsWith("/loops/") ? 10 : 1800);
            return;
        } else if (index >= 0 && path.matches("/images/\\w+\\.png")) {
            body = image(index);
            type = "image/png";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] catalog(String base) {
        StringBuilder json = new StringBuilder("[");
        for (String[] sound : CATALOG) {
            json.append(json.length() > 1 ? "," : "").append(String.format(
                "{\"mediaId\":\"%1$s\",\"title\":\"%2$s\",\"subtitle\":\"%3$s\","
                    + "\"songUrl\":\"%4$s/sounds/%1$s.wav\",\"imageUrl\":\"%4$s/images/%1$s.png\"}",
                sound[0], sound[1], sound[2], base));
        }
        return json.append("]").toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A 16-bit mono PCM WAV file of a sine tone, a semitone higher for each name, from the requested byte on. Its
     * bytes are made as they are sent, until the player stops reading.
     */
    private static void sendTone(HttpExchange exchange, int index, int seconds) throws IOException {
        long length = 44 + 2L * SAMPLE_RATE * seconds;
        String range = exchange.getRequestHeaders().getFirst("Range");
        // Only the open-ended form "bytes=N-" is honoured; a bounded range such as "bytes=0-99" or
        // a suffix range gets the whole file with 200, where an HTTP server that supports ranges
        // would answer 206 with just that slice.
        long from = range != null && range.matches("bytes=\\d+-") ? Long.parseLong(range.replaceAll("\\D", "")) : 0;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) length - 8)
            .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) length - 44);
        double hertz = 196 * Math.pow(2, index / 12.0);
        exchange.getResponseHeaders().set("Content-Type", "audio/wav");
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) {
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, length - from);
        byte[] chunk = new byte[8192];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long pos = from; pos < length; ) {
                int n = (int) Math.min(chunk.length, length - pos);
                for (int i = 0; i < n; i++, pos++) {
                    short sample = (short) (8000 * Math.sin(2 * Math.PI * hertz * ((pos - 44) / 2) / SAMPLE_RATE));
                    chunk[i] = pos < 44 ? header.get((int) pos) : (byte) (pos % 2 == 0 ? sample : sample >> 8);
                }
                out.write(chunk, 0, n);
            }
        } catch (IOException stoppedReading) {
            // the player closed the connection: it has what it needs
        }
    }

    private static byte[] image(int index) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor(index * 5 % NAMES.size() / (float) NAMES.size(), 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
