package presenter.contract;

/**
 * The problem list presenter as the problem screen names it.
 */
public interface ProblemPresenter2 extends ProblemListPresenter {
}
