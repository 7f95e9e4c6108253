package vivo;

import android.content.Context;

import holder.TargetHolder;

/**
 * Stand-in for the device-id service client (not served by any registry): a plain stand-in that
 * lets the app run. It counts id requests per kind (oaid, vaid, aaid); TaskRunnable's default
 * task sends the counts and resets them.
 */
public class IdentifierClient {

    public static int oaidRequestCount;
    public static int oaidSuccessCount;
    public static int oaidFailCount;
    public static int oaidEmptyCount;
    public static int vaidRequestCount;
    public static int vaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidEmptyCount;
    public static int aaidRequestCount;
    public static int aaidSuccessCount;
    public static int aaidFailCount;
    public static int aaidEmptyCount;

    /** The Context the statistics are inserted with. */
    public static TargetHolder contextHolder;

    private final String packageName;

    public IdentifierClient(Context context) {
        contextHolder = new TargetHolder(context);
        packageName = context.getPackageName();
    }

    /** One kind's counts for the client's package, as a JSON object. */
    public static String buildStatistics(IdentifierClient client, int requestCount,
                                         int successCount, int failCount, int emptyCount) {
        return "{\"package\":\"" + client.packageName + "\",\"request\":" + requestCount
                + ",\"success\":" + successCount + ",\"fail\":" + failCount
                + ",\"empty\":" + emptyCount + "}";
    }
}
