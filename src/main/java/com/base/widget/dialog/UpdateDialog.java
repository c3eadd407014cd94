/*
 * Shows an update dialog whose button row can be swapped for a progress bar and a percentage
 * label, driven by UpdateBus events from the RxBus. The Builder fills an AlertBuilder, and create
 * passes it with the progress flag to the constructor. onCreate subscribes to the bus and then, if
 * the flag is set, switches straight to progress mode. In the handler, status 0 shows progress,
 * status 1 updates the bar and label, and status 2 dismisses the dialog. dismiss disposes the
 * subscription held in disposables, so no later event touches the views.
 */
package com.base.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import butterknife.BindView;

import com.base.bus.UpdateBus;
import com.module.base.R;
import com.module.base.R2;
import com.module.frame.rx.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class UpdateDialog extends CommonDialog {

	/**
	 * Holds the single bus subscription added in onCreate; dismiss disposes it.
	 */
	public CompositeDisposable disposables      = new CompositeDisposable();
	@BindView(R2.id.layout_btn)
	public View layout_btn;
	@BindView(R2.id.progress)
	public ProgressBar progressBar;
	@BindView(R2.id.tv_progress)
	public TextView tv_progress;

	/**
	 * Fixed at construction; when true, onCreate enters progress mode without waiting for a
	 * status-0 event.
	 */
	private boolean      isShowProgress;
	/**
	 * Replaced on each status-1 event and used only to format the label text.
	 */
	private BigDecimal   bigDecimal;

	public UpdateDialog(@NonNull AlertBuilder builder, boolean isShowProgress) {
		super(builder);
		this.isShowProgress = isShowProgress;
	}

	/**
	 * Nothing in this class makes the button row visible again, so progress mode lasts for the
	 * rest of the dialog's life.
	 */
	private void setShowProgress() {
		layout_btn.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		tv_progress.setVisibility(View.VISIBLE);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Runs after super.dismiss, whether dismiss is called by the user or by a status-2 event
		// from the subscriber below.
		if (disposables != null) {
			disposables.dispose();
			disposables.clear();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_update;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Results are observed on the main thread because the handler changes views and may
		// dismiss the dialog.
		disposables.add(RxBus.getDefault()
				.toObservable(UpdateBus.class)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<UpdateBus>() {
					@Override
					public void accept(UpdateBus event) throws Exception {
						if (event == null) return;
						if (event.getStatus() == 0) {
							setShowProgress();
						} else if (event.getStatus() == 2) {
							dismiss();
						} else if (event.getStatus() == 1) {
							progressBar.setProgress((int) event.getProgress());
							// Worked example: progress 45.678 sets the bar to (int) 45.678 = 45,
							// and setScale(2, ROUND_DOWN) makes the label "45.67%" instead of
							// rounding up.
							bigDecimal = BigDecimal.valueOf(event.getProgress());
							tv_progress.setText(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN)
									.toPlainString() + "%");
							// While the buttons are still visible, a new UpdateBus is posted with
							// the current progress and 0. If it comes back through this handler as
							// status 0, the dialog switches to progress mode, and later progress
							// events no longer post.
							if (layout_btn.getVisibility() != View.GONE) {
								RxBus.getDefault()
										.post(new UpdateBus(event.getProgress(), 0));//初始化
							}
						}
					}
				}));
		// Applied after the subscription is made, so the flag and status-0 events lead to the same
		// setShowProgress call.
		if (isShowProgress) {
			setShowProgress();
		}
	}

	/**
	 * Collects settings in an AlertBuilder with chained setters. create hands that object and the
	 * separate progress flag to a new UpdateDialog.
	 */
	public static class Builder {
		/**
		 * The resource-id setters read mController.context, which the constructor sets before any
		 * setter can run.
		 */
		public  AlertBuilder mController;
		private boolean      isShowProgress;

		public Builder(Context context) {
			mController = new AlertBuilder();
			mController.context = context;
		}

		public UpdateDialog create() {
			final UpdateDialog dialog = new UpdateDialog(mController, isShowProgress);
			// Only cancelability and the dismiss listener are copied onto the dialog here; the
			// other settings travel inside mController.
			dialog.setCancelable(mController.mCancelable);
			dialog.setOnDismissListener(mController.mOnDismissListener);
			return dialog;
		}

		public Builder setAutoDismiss(boolean autoDismiss) {
			mController.isAutoDismiss = autoDismiss;
			return this;
		}

		public Builder setCancelButton(@StringRes int cancelText) {
			mController.cancelText = mController.context.getResources()
					.getString(cancelText);
			return this;
		}

		public Builder setCancelButton(CharSequence text) {
			mController.cancelText = text;
			return this;
		}

		public Builder setCancelable(boolean mCancelable) {
			mController.mCancelable = mCancelable;
			return this;
		}

		public Builder setCanceledOnTouchOutside(boolean mCanceledOnTouchOutside) {
			mController.mCanceledOnTouchOutside = mCanceledOnTouchOutside;
			return this;
		}

		public Builder setConfirmButton(@StringRes int confirmText) {
			mController.confirmText = mController.context.getResources()
					.getString(confirmText);
			return this;
		}

		public Builder setConfirmButton(CharSequence text) {
			mController.confirmText = text;
			return this;
		}

		public Builder setContent(@StringRes int content) {
			mController.content = mController.context.getResources()
					.getString(content);
			return this;
		}

		public Builder setContent(CharSequence content) {
			mController.content = content;
			return this;
		}

		public Builder setContentGravity(int gravity) {
			mController.gravity = gravity;
			return this;
		}

		public Builder setOnCancelListener(View.OnClickListener listener) {
			mController.mOnCancelListener = listener;
			return this;
		}

		public Builder setOnConfirmListener(View.OnClickListener listener) {
			mController.mOnConfirmListener = listener;
			return this;
		}

		public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
			mController.mOnDismissListener = listener;
			return this;
		}

		public Builder setTitle(@StringRes int titleId) {
			mController.title = mController.context.getResources()
					.getString(titleId);
			return this;
		}

		public Builder setTitle(CharSequence title) {
			mController.title = title;
			return this;
		}

		/**
		 * Each call builds a fresh dialog through create, so showing twice makes two separate
		 * dialogs.
		 */
		public void show() {
			create().show();
		}

		/**
		 * Kept on the Builder rather than in mController and read only by create.
		 */
		public Builder showProgress(boolean isShowProgress) {
			this.isShowProgress = isShowProgress;
			return this;
		}
	}
}
