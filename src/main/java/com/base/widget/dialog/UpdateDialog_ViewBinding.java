/*
 * Looks up the update dialog's button row, progress bar and percentage label after the parent
 * binding has bound its own views, and clears them again in unbind.
 */
package com.base.widget.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.module.base.R;

public class UpdateDialog_ViewBinding extends CommonDialog_ViewBinding {
	private UpdateDialog target;

	@UiThread
	public UpdateDialog_ViewBinding(UpdateDialog target) {
		// The one-argument form searches the dialog window's decor view for the bound ids.
		this(target, target.getWindow()
				.getDecorView());
	}

	@UiThread
	public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
		super(target, source);
		this.target = target;

		target.layout_btn = Utils.findRequiredView(source, R.id.layout_btn, "field \'layout_btn\'");
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field \'progressBar\'", ProgressBar.class);
		target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field \'tv_progress\'", TextView.class);
	}

	@Override
	public void unbind() {
		UpdateDialog target = this.target;
		// target is set to null on the first unbind, so a second call throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.layout_btn = null;
		target.progressBar = null;
		target.tv_progress = null;

		// The parent's bindings are released only after this subclass has cleared its own fields.
		super.unbind();
	}
}
