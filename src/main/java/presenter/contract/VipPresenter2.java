package presenter.contract;

/**
 * The VIP pay presenter as the VIP screen names it.
 */
public interface VipPresenter2 extends VipPayPresenter {
}
