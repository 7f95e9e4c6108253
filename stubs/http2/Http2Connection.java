package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the HTTP client's HTTP/2 connection (not served by any registry): a small working
 * replacement written from the app's callers. TaskRunnable(connection, 8) sends a ping on it.
 */
public final class Http2Connection {

    public final String connectionName;
    private final DataOutputStream out;

    public Http2Connection(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /**
     * Writes one HTTP/2 PING frame: 8-byte length, type 0x6, the ACK flag when reply, stream 0,
     * then the two payload words.
     */
    public synchronized void writePing(boolean reply, int payload1, int payload2)
            throws IOException {
        out.writeShort(0);
        out.writeByte(8);
        out.writeByte(0x6);
        out.writeByte(reply ? 0x1 : 0);
        out.writeInt(0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }
}
