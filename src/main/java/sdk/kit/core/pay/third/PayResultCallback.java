package sdk.kit.core.pay.third;

/**
 * Answer of a third-party payment.
 */
public interface PayResultCallback {

    void onFail();

    void onSuccess();
}
