package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the person at the terminal and their browser: keeps everything the build prints and,
 * when the build prints an address on a line of its own, opens it as a browser does (a GET that
 * follows redirects). install() must come before Gradle's first project, whose logging keeps the
 * System.out it finds.
 */
public final class Terminal extends PrintStream {
    private static Terminal installed;
    private final StringBuilder text = new StringBuilder();
    private int lineStart;

    private Terminal(PrintStream out) {
        super(out, true);
    }

    public static synchronized Terminal install() {
        if (installed == null) {
            installed = new Terminal(System.out);
            System.setOut(installed);
        }
        return installed;
    }

    /** All that was printed since install(). */
    public synchronized String text() {
        return text.toString();
    }

    @Override
    public synchronized void write(byte[] bytes, int offset, int length) {
        super.write(bytes, offset, length);
        text.append(new String(bytes, offset, length, StandardCharsets.UTF_8));
        for (int end; (end = text.indexOf("\n", lineStart)) >= 0; lineStart = end + 1) {
            String line = text.substring(lineStart, end).trim();
            if (line.matches("https?://\\S+")) {
                new Thread(() -> open(line)).start();
            }
        }
    }

    @Override
    public void write(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    private static void open(String address) {
        try (InputStream page = new URL(address).openStream()) {
            page.readAllBytes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
