/*
 * Checks library behaviour reached through TaskRunnable, which is built with a target object and a
 * case number and run synchronously on the test thread. Case 7 on a ConnectionPool closes idle
 * connections that are past the keep-alive or over the idle limit, and otherwise blocks until the
 * oldest one expires. Case 24 on an IdentifierClient is expected to reset its static empty-OAID
 * count. The toast test calls ToastUtils directly and restores the shared maker's icon slot
 * afterwards.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.task.TaskRunnable;

import com.blankj.utilcode.util.ToastUtils;

import connection.ConnectionPool;
import connection.PooledConnection;

import vivo.IdentifierClient;

import java.net.Socket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** TaskRunnable's library cases that carry rules: the pool cleanup (7) and the toast's view (1). */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * Adds a connection over an unconnected socket with its idle timestamp set millis in the past,
     * so the pool sees it as idle for that long.
     */
    private static PooledConnection idleFor(ConnectionPool pool, long millis) {
        PooledConnection connection = new PooledConnection(new Socket());
        connection.idleAtNanos = System.nanoTime() - TimeUnit.MILLISECONDS.toNanos(millis);
        pool.connections.add(connection);
        return connection;
    }

    @Test
    public void cleanupEvictsExpiredAndSurplusIdleConnectionsThenStops() {
        // With 5 idle connections allowed and a 100 ms keep-alive, a connection idle for 500 ms
        // has expired; cleanup closes and removes it, and with nothing left it clears
        // cleanupRunning.
        ConnectionPool pool = new ConnectionPool(5, 100, TimeUnit.MILLISECONDS);
        PooledConnection expired = idleFor(pool, 500);
        pool.cleanupRunning = true;
        new TaskRunnable(pool, 7).run();
        assertTrue(expired.socket().isClosed());
        assertTrue(pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);

        // With zero idle connections allowed, even a connection idle for 0 ms is surplus and is
        // closed despite the 60 s keep-alive.
        ConnectionPool full = new ConnectionPool(0, 60, TimeUnit.SECONDS);
        PooledConnection surplus = idleFor(full, 0);
        new TaskRunnable(full, 7).run();
        assertTrue(surplus.socket().isClosed());
    }

    @Test
    public void cleanupWaitsUntilTheOldestIdleConnectionExpires() {
        // A connection idle for 100 ms under a 300 ms keep-alive has not expired, so run waits
        // about 200 ms before closing it; the 150 ms bound allows for timer slack.
        ConnectionPool pool = new ConnectionPool(5, 300, TimeUnit.MILLISECONDS);
        PooledConnection young = idleFor(pool, 100);
        long start = System.nanoTime();
        new TaskRunnable(pool, 7).run();
        long waitedMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        assertTrue("waited " + waitedMs + " ms", waitedMs >= 150);
        assertTrue(young.socket().isClosed());
    }

    @Test
    public void toastShowsTheTextAndOnlyTheIconsThatAreSet() {
        ToastUtils.showShort("plain");
        idle();
        assertEquals("plain", ShadowToast.getTextOfLatestToast());

        // icons[0] sets the left icon on the shared default maker; the toast's left icon view
        // becomes visible while the top one stays gone.
        ToastUtils.DEFAULT_MAKER.icons[0] = new ColorDrawable(0xFF3F6FD8);
        try {
            ToastUtils.showShort("with icon");
            idle();
            View view = ShadowToast.getLatestToast().getView();
            assertEquals("with icon", ((TextView) view.findViewById(android.R.id.message)).getText().toString());
            assertEquals(View.VISIBLE, view.findViewById(R.id.utvLeftIconView).getVisibility());
            assertEquals(View.GONE, view.findViewById(R.id.utvTopIconView).getVisibility());
        } finally {
            // The maker is static shared state, so the slot is cleared even if an assertion fails,
            // keeping later toasts plain.
            ToastUtils.DEFAULT_MAKER.icons[0] = null;
        }
    }

    @Test
    public void statisticsAreSentWhenOnlyTheOaidEmptyCountIsSet() {
        // The static count starts at 1, and the run is expected to bring it back to 0.
        IdentifierClient.oaidEmptyCount = 1;
        new TaskRunnable(new IdentifierClient(RuntimeEnvironment.getApplication()), 24).run();
        assertEquals(0, IdentifierClient.oaidEmptyCount);
    }
}
