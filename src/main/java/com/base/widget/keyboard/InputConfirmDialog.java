/*
 * Shows a dialog with a title, optional message, one or two edit fields and cancel/confirm
 * buttons, on top of whatever activity AppManager reports as current. Builder collects settings
 * into an InputBuilder, and create() wraps that InputBuilder in a dialog. show() hosts the
 * dialog_input layout in a KeyboardHeightFragment. The fields are only filled from the
 * InputBuilder once the fragment's onComplete callback hands over the inflated view. Button
 * presses and dismissal are then routed back to the listeners stored in the InputBuilder.
 */
package com.base.widget.keyboard;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.base.widget.keyboard.base.KeyboardHeightFragment;
import com.module.base.R;
import com.module.frame.app.AppManager;

public class InputConfirmDialog {
    /**
     * Read lazily inside onComplete, so changes made through the Builder after create() but before
     * the view is ready still take effect.
     */
    private InputBuilder builder;
    /**
     * Assigned only in onComplete, so both getters return null until the dialog's view exists.
     */
    private EditText editText1,editText2;
    /**
     * Set on each show(); hide() and onDismiss act on the most recent instance.
     */
    private KeyboardHeightFragment fragment;

    public InputConfirmDialog(InputBuilder builder) {
        this.builder = builder;
    }

    public EditText getEditText1() {
        return editText1;
    }

    public EditText getEditText2() {
        return editText2;
    }

    /**
     * Any exception from dismiss is swallowed, so the caller gets no signal if closing fails; does
     * nothing if show() never created a fragment.
     */
    public void hide(){
        if (fragment != null){
            try {
                fragment.dismiss();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns silently without showing anything when there is no current activity, it is not a
     * FragmentActivity, or it is finishing.
     */
    public void show() {
        if (AppManager.getInstance().currentActivity() == null) {
            return;
        }
        // The Context passed to the Builder is not used for hosting; only the activity AppManager
        // reports at call time is.
        if(AppManager.getInstance().currentActivity() instanceof FragmentActivity){
            FragmentActivity fragmentActivity = AppManager.getInstance().currentActivity();
            if (fragmentActivity == null || fragmentActivity.isFinishing()) {//activity已经销毁不再弹窗
                return;
            }
            fragment = KeyboardHeightFragment.newInstance(R.layout.dialog_input, R.id.editText, "", Color.parseColor("#99000000"));
            // State-loss-tolerant show, so the call does not throw if the activity has already
            // saved its state.
            fragment.showAllowingStateLoss(fragmentActivity.getSupportFragmentManager(), "tag");
            // The listener is attached after showing; all view setup below waits for onComplete
            // rather than running here.
            fragment.setListener(new KeyboardHeightFragment.Listener() {

                @Override
                public void onComplete(View view) {

                    fragment.getEditText().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    // The view ids come from dialog_input; editText here is the same id handed to
                    // newInstance above.
                    TextView tv_title = view.findViewById(R.id.tv_title);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                    TextView tv_submit = view.findViewById(R.id.tv_submit);
                    editText1 = view.findViewById(R.id.editText);
                    editText2 = view.findViewById(R.id.editText2);
                    View layout_edit2 = view.findViewById(R.id.layout_edit2);
                    // An empty or null value keeps whatever text the layout already defines for
                    // that view.
                    if (builder != null && !TextUtils.isEmpty(builder.title)){
                        tv_title.setText(builder.title);
                    }
                    // The message view is hidden unless there is non-empty content.
                    if (builder != null && !TextUtils.isEmpty(builder.content)){
                        tv_content.setText(builder.content);
                        tv_content.setVisibility(View.VISIBLE);
                    }else {
                        tv_content.setVisibility(View.GONE);
                    }
                    if (builder != null && !TextUtils.isEmpty(builder.editText)){
                        editText1.setText(builder.editText);
                        // Puts the cursor after the preset text, e.g. "abc" leaves it at index 3.
                        editText1.setSelection(builder.editText.length());
                    }
                    if (builder != null && !TextUtils.isEmpty(builder.hintText)){
                        editText1.setHint(builder.hintText);
                    }
                    if (builder != null && builder.inputType != 0){
                        editText1.setInputType(builder.inputType);
                    }
                    // Applied whenever a builder exists, so the single-line default of true is
                    // always enforced.
                    if (builder != null){
                        editText1.setSingleLine(builder.singleLine);
                    }
                    // setFilters replaces any filters already on the field; e.g. maxLength 10 lets
                    // input stop at ten characters.
                    if (builder != null && builder.maxLength > 0){
                        InputFilter[] InputFilter_ID = {
                                new InputFilter.LengthFilter(builder.maxLength)
                        };
                        editText1.setFilters(InputFilter_ID);
                    }
                    // The second field's row is only made visible, never hidden here, so with
                    // isShowEdit2 false it keeps the layout's own visibility.
                    if (builder != null && builder.isShowEdit2) {
                        layout_edit2.setVisibility(builder.isShowEdit2 ? View.VISIBLE : View.GONE);
                    }
                    // Second-field setup mirrors the first, reading the fields with the 2 suffix.
                    if (builder != null && !TextUtils.isEmpty(builder.editText2)){
                        editText2.setText(builder.editText2);
                        editText2.setSelection(builder.editText2.length());
                    }
                    if (builder != null && !TextUtils.isEmpty(builder.hintText2)){
                        editText2.setHint(builder.hintText2);
                    }
                    if (builder != null && builder.inputType2 != 0){
                        editText2.setInputType(builder.inputType2);
                    }
                    if (builder != null){
                        editText2.setSingleLine(builder.singleLine2);
                    }
                    if (builder != null && builder.maxLength2 > 0){
                        InputFilter[] InputFilter_ID = {
                                new InputFilter.LengthFilter(builder.maxLength2)
                        };
                        editText2.setFilters(InputFilter_ID);
                    }
                    // Cancel is only made visible when text is given; otherwise the layout's
                    // visibility for it stays.
                    if (builder != null && !TextUtils.isEmpty(builder.cancelText)){
                        tv_cancel.setText(builder.cancelText);
                        tv_cancel.setVisibility(View.VISIBLE);
                    }
                    if (builder != null && !TextUtils.isEmpty(builder.confirmText)){
                        tv_submit.setText(builder.confirmText);
                    }
                    tv_submit.setOnClickListener(v -> onConfirm(v));
                    tv_cancel.setOnClickListener(v -> onCancel(v));
                    // The fragment call is made only for the non-default false case; true leaves
                    // the fragment's own behaviour.
                    if (builder != null && !builder.mCanceledOnTouchOutside){
                        fragment.setClickKeyboard(true);
                    }
                    // Only turns cancelable off; the true default is left to the fragment.
                    if (builder != null && !builder.cancelable){
                        fragment.setCancelable(false);
                    }
                    // Gravity goes to the message view only, not the title or the edit fields.
                    if (builder != null){
                        tv_content.setGravity(builder.gravity);
                    }
                }

                // Passes the current text of both fields, the second even when its row is not
                // shown. The dialog stays open; the listener must call hide() to close it.
                private void onConfirm(View v) {
                    if (builder != null && builder.mOnConfirmListener != null) {
                        builder.mOnConfirmListener.onClick(InputConfirmDialog.this, editText1.getText().toString());
                        builder.mOnConfirmListener.onClick(InputConfirmDialog.this, editText1.getText().toString(),editText2.getText().toString());
                    }
                }

                // The cancel listener runs first and receives the clicked view, then the dialog is
                // closed whatever the listener does.
                private void onCancel(View v) {
                    if (builder != null && builder.mOnCancelListener != null) {
                        builder.mOnCancelListener.onClick(v);
                    }
                    hide();
                }

                // Forwards the fragment's underlying Dialog, which is what
                // DialogInterface.OnDismissListener expects.
                @Override
                public void onDismiss() {
                    if (builder != null && builder.mOnDismissListener != null) {
                        builder.mOnDismissListener.onDismiss(fragment.getDialog());
                    }
                }
            });
        }
    }

    /**
     * Fluent setters write straight into one InputBuilder and return this for chaining.
     */
    public static class Builder{
        private InputBuilder mController;

        /**
         * The context is only used to resolve string resources in the int-argument setters.
         */
        public Builder(Context context) {
            this.mController = new InputBuilder();
            mController.context = context;
        }

        /**
         * Every dialog created from the same Builder shares its InputBuilder, so later setter
         * calls change all of them.
         */
        public InputConfirmDialog create() {
            InputConfirmDialog exitAppConfirmDialog = new InputConfirmDialog(mController);
            return exitAppConfirmDialog;
        }

        /**
         * Creates a fresh dialog and shows it without returning it, so the caller gets no handle
         * for hide() or the edit fields.
         */
        public void show(){
            final InputConfirmDialog inputConfirmDialog = create();
            inputConfirmDialog.show();
        }

        /**
         * Resource-based setters resolve the string immediately against the Builder's context,
         * which must not be null.
         */
        public Builder setCancelButton(@StringRes int stringRes) {
            mController.cancelText = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setCancelButton(CharSequence charSequence) {
            mController.cancelText = charSequence;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mController.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            mController.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setConfirmButton(@StringRes int stringRes) {
            mController.confirmText = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setConfirmButton(CharSequence charSequence) {
            mController.confirmText = charSequence;
            return this;
        }

        public Builder setContent(@StringRes int stringRes) {
            mController.content = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setContent(CharSequence charSequence) {
            mController.content = charSequence;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            mController.gravity = gravity;
            return this;
        }

        public Builder setEditHint(@StringRes int stringRes) {
            mController.hintText = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setEditHint2(@StringRes int stringRes) {
            mController.hintText2 = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setEditHint(CharSequence charSequence) {
            mController.hintText = charSequence;
            return this;
        }

        public Builder setEditHint2(CharSequence charSequence) {
            mController.hintText2 = charSequence;
            return this;
        }

        public Builder setEditText(@StringRes int stringRes) {
            mController.editText = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setEditText2(@StringRes int stringRes) {
            mController.editText2 = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setEditText(CharSequence charSequence) {
            mController.editText = charSequence;
            return this;
        }

        public Builder setEditText2(CharSequence charSequence) {
            mController.editText2 = charSequence;
            return this;
        }

        public Builder setInputType(int inputType) {
            mController.inputType = inputType;
            return this;
        }

        public Builder setInputType2(int inputType) {
            mController.inputType2 = inputType;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            mController.maxLength = maxLength;
            return this;
        }

        public Builder setMaxLength2(int maxLength) {
            mController.maxLength2 = maxLength;
            return this;
        }

        public Builder setOnCancelListener(View.OnClickListener onCancelListener) {
            mController.mOnCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnConfirmListener(InputBuilder.OnClickListener onConfirmListener) {
            mController.mOnConfirmListener = onConfirmListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mController.mOnDismissListener = onDismissListener;
            return this;
        }

        public Builder setSingleLine(boolean singleLine) {
            mController.singleLine = singleLine;
            return this;
        }

        public Builder setSingleLine2(boolean singleLine) {
            mController.singleLine2 = singleLine;
            return this;
        }

        public Builder setTitle(@StringRes int stringRes) {
            mController.title = mController.context.getResources().getString(stringRes);
            return this;
        }

        public Builder setTitle(CharSequence charSequence) {
            mController.title = charSequence;
            return this;
        }

        public Builder showEdit2(boolean enable) {
            mController.isShowEdit2 = enable;
            return this;
        }

    }


}
