// Stand-in for the WeChat Pay and Alipay payment services (billing): every payment answers unpaid;
// only a test's own call to setPaid(true) makes them answer paid.
package billing;

public final class PayService {
    private static volatile boolean paid;

    private PayService() {
    }

    public static boolean isPaid() {
        return paid;
    }

    public static void setPaid(boolean value) {
        paid = value;
    }
}
