package connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the HTTP client's pooled connection (not served by any registry): a small working
 * replacement written from the app's callers. It is idle while allocations is empty.
 */
public final class PooledConnection {

    /** The calls using this connection. */
    public final List<Reference<?>> allocations = new ArrayList<>();

    /** When the connection last became idle (System.nanoTime()). */
    public long idleAtNanos;

    private final Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
        idleAtNanos = System.nanoTime();
    }

    public Socket socket() {
        return socket;
    }
}
