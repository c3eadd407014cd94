/*
 * Wires a CalculatorPop's keypad to its handler methods. The constructor looks up each required
 * view in the source, stores the two views the target keeps as fields (tv_text and tv_del), and
 * attaches listeners that forward taps to the target. Digit keys and the decimal key share
 * onClickNumber, and the four operator keys share onClickSymbol; these handlers receive the tapped
 * TextView so they can tell keys apart. Views that get listeners are also kept in this binding's
 * own fields so unbind can detach them later, and unbind may run only once.
 */
package com.base.lock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.module.base.R;

/**
 * 计算器
 */
public class CalculatorPop_ViewBinding implements Unbinder {
  /**
   * The popup being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private CalculatorPop target;

  /**
   * Each View field below holds a key that got a listener, kept so unbind can remove it; of these
   * keys, the target itself keeps only tv_del.
   */
  private View tvDelView;

  private View tv0View;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv8View;

  private View tv9View;

  private View tvSpotView;

  private View tvDivisionView;

  private View tvMultiplyView;

  private View tvReduceView;

  private View tvAddView;

  private View tvPercentView;

  private View negativeView;

  private View tvEqualView;

  /**
   * Uses the popup itself both as the holder of the fields and as the root searched for views.
   */
  @UiThread
  public CalculatorPop_ViewBinding(CalculatorPop target) {
    this(target, target);
  }

  /**
   * ButterKnife's Utils lookups throw IllegalStateException naming the field or method when a
   * required id is absent from source, so a layout missing any key fails at bind time rather than
   * on first tap.
   */
  @UiThread
  public CalculatorPop_ViewBinding(final CalculatorPop target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // Reused for every keyed view in turn; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onClickDel'");
    // tv_del is both a field on the target and a click source, so the same view is cast and stored
    // in two places.
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    tvDelView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for the handler and throws if the view is
        // of another type.
        target.onClickDel(Utils.castParam(p0, "doClick", 0, "onClickDel", 0, TextView.class));
      }
    });
    // From here through tv_spot, all eleven keys (0 to 9 and the decimal point) forward to the one
    // onClickNumber, which gets the pressed TextView to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_0, "method 'onClickNumber'");
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "method 'onClickNumber'");
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "method 'onClickNumber'");
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onClickNumber'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "method 'onClickNumber'");
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "method 'onClickNumber'");
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "method 'onClickNumber'");
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "method 'onClickNumber'");
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "method 'onClickNumber'");
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "method 'onClickNumber'");
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spot, "method 'onClickNumber'");
    tvSpotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNumber(Utils.castParam(p0, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    // The four operator keys likewise share onClickSymbol and pass the pressed TextView.
    view = Utils.findRequiredView(source, R.id.tv_division, "method 'onClickSymbol'");
    tvDivisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSymbol(Utils.castParam(p0, "doClick", 0, "onClickSymbol", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_multiply, "method 'onClickSymbol'");
    tvMultiplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSymbol(Utils.castParam(p0, "doClick", 0, "onClickSymbol", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reduce, "method 'onClickSymbol'");
    tvReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSymbol(Utils.castParam(p0, "doClick", 0, "onClickSymbol", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClickSymbol'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSymbol(Utils.castParam(p0, "doClick", 0, "onClickSymbol", 0, TextView.class));
      }
    });
    // The percent key has two actions: a tap calls onClickPercent with the TextView, and a long
    // press calls onLongClickPercent with no argument.
    view = Utils.findRequiredView(source, R.id.tv_percent, "method 'onClickPercent' and method 'onLongClickPercent'");
    tvPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPercent(Utils.castParam(p0, "doClick", 0, "onClickPercent", 0, TextView.class));
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onLongClickPercent();
        // Returning true consumes the long press, so lifting the finger does not also fire the tap
        // handler.
        return true;
      }
    });
    // onClickNegative is the only tap handler here called without the view.
    view = Utils.findRequiredView(source, R.id.iv_negative, "method 'onClickNegative'");
    negativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNegative();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equal, "method 'onClickEqual'");
    tvEqualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEqual(Utils.castParam(p0, "doClick", 0, "onClickEqual", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so it can still be used below
    // while this binding already counts as unbound.
    CalculatorPop target = this.target;
    // A second unbind throws instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two views the target keeps as fields are cleared on it; the other keys are
    // reachable only through this binding.
    target.tv_text = null;
    target.tv_del = null;

    // Each listener is detached before its reference is dropped, so the anonymous listeners, which
    // capture the target, no longer tie the popup to the views.
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tvSpotView.setOnClickListener(null);
    tvSpotView = null;
    tvDivisionView.setOnClickListener(null);
    tvDivisionView = null;
    tvMultiplyView.setOnClickListener(null);
    tvMultiplyView = null;
    tvReduceView.setOnClickListener(null);
    tvReduceView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    // The percent key carries two listeners, and both are removed.
    tvPercentView.setOnClickListener(null);
    tvPercentView.setOnLongClickListener(null);
    tvPercentView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
    tvEqualView.setOnClickListener(null);
    tvEqualView = null;
  }
}
