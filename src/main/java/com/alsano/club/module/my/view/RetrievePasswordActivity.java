/*
 * Screen where the user types a phone number to recover a password. The number is kept in
 * RetrievePasswordUtils rather than in the activity. initView fills the field from that store, and
 * the text watcher set in initListener writes every edit back, so the last value typed is shown
 * again the next time the screen opens.
 */
package com.alsano.club.module.my.view;

import com.alsano.club.module.my.R;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.base.base.BaseActivity;
import com.base.utils.password.RetrievePasswordUtils;
import com.module.frame.base.mvp.IView;
import com.alsano.club.module.my.R2;
import com.alsano.club.module.my.presenter.RetrievePasswordPresenter;

import presenter.contract.EmptyPresenter;

/**
 * The presenter type is EmptyPresenter, but initPresenter returns a RetrievePasswordPresenter.
 */
public class RetrievePasswordActivity extends BaseActivity<EmptyPresenter> implements IView {
    public static void start(Context context){
        context.startActivity(new Intent(context, RetrievePasswordActivity.class));
    }

    /**
     * This field is filled by RetrievePasswordActivity_ViewBinding from R.id.et_phone, so it is
     * only usable after binding has run.
     */
    @BindView(R2.id.et_phone)
    public EditText et_phone;

    @Override
    public EmptyPresenter initPresenter() {
        return new RetrievePasswordPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_activity_retrieve_password;
    }

    @Override
    public void initListener() {
        super.initListener();
       et_phone.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
           }

           @Override
           public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

           }

           @Override
           public void afterTextChanged(Editable editable) {
               // Every edit is saved at once, including clearing the field, which stores an empty
               // string.
               RetrievePasswordUtils.setPhone(editable.toString());

           }
       });
    }

    @Override
    public void initView() {
        super.initView();
        setMyTitle(R.string.my_retrieve_title);
        String phone = RetrievePasswordUtils.getPhone();
        // A phone number that was never stored comes back as null and is shown as an empty field.
        et_phone.setText(phone == null ? "":phone);
    }
}
