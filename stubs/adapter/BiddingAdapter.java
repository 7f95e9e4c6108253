package adapter;

/**
 * Stand-in for the ad service's bidding adapter (not served by any registry): a plain stand-in
 * that lets the app run. TaskRunnable task 5 tells the ad it won at the adapter's price.
 */
public class BiddingAdapter {

    /** The bid ad; the stand-in sends no notice. */
    public static class Ad {
        public void sendWinNotification(int price) {
        }
    }

    public final Ad ad;
    private final double cpm;

    public BiddingAdapter(Ad ad, double cpm) {
        this.ad = ad;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
