package connection;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.Util;

/**
 * Stand-in for the HTTP client's connection pool (not served by any registry): a small working
 * replacement written from the app's callers. TaskRunnable(pool, 7) is its cleanup job: it evicts
 * idle connections past the keep-alive or over the idle limit, and returns when the pool is empty.
 */
public final class ConnectionPool {

    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;
    /** True while a cleanup job is running; the job clears it when the pool is empty. */
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = timeUnit.toNanos(keepAliveDuration);
    }

    /** How many calls use the connection (0: idle); the stand-in's calls never leak, so none is pruned. */
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        return connection.allocations.size();
    }

    /** Removes every idle connection and closes its socket; connections in use stay. */
    public void evictAll() {
        List<PooledConnection> evicted = new ArrayList<>();
        synchronized (this) {
            long now = System.nanoTime();
            for (Iterator<PooledConnection> i = connections.iterator(); i.hasNext(); ) {
                PooledConnection connection = i.next();
                if (pruneAndGetAllocationCount(connection, now) == 0) {
                    i.remove();
                    evicted.add(connection);
                }
            }
        }
        for (PooledConnection connection : evicted) {
            Util.closeQuietly(connection.socket());
        }
    }
}
