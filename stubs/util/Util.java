package util;

import java.io.IOException;
import java.net.Socket;

/**
 * Stand-in for the HTTP client's util.Util (not served by any registry): a small working
 * replacement written from the app's callers.
 */
public final class Util {

    private Util() {
    }

    /** Closes the socket, ignoring any failure to close. */
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // Nothing to do: the socket is being thrown away.
        }
    }
}
