/*
 * Screen that either shows an existing message read-only or lets the user write and publish a new
 * one. The mode depends on whether a MsgBean arrived in the intent. getIntent stores that bean;
 * initData then either fills and locks the fields, or adds a publish action that hands the form to
 * AddMsgPresenter. The chosen file path and its video flag live in url and video, which showImage
 * sets. A successful publish posts a MsgPlaceholder on RxBus before the screen closes.
 */
package com.alsano.club.module.msg.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.base.BaseActivity;
import com.base.picture.PicturePreviewView;
import com.base.picture.bean.PicturePreview;
import com.base.pop.CommonPop;
import com.base.utils.CollectionUtil;
import com.base.utils.GlideUtils;
import com.base.utils.JumpUtils;
import com.base.utils.imagepicker.CommonImagePickerUtils;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.frame.rx.RxBus;
import com.alsano.club.module.msg.R;
import com.alsano.club.module.msg.R2;
import com.alsano.club.module.msg.bean.MsgBean;
import com.alsano.club.module.msg.presenter.AddMsgPresenter;

import app.common.image.QiniuHelper;
import app.msg.contract.api.MsgView;
import app.msg.event.MsgPlaceholder;

import java.util.List;

public class AddMsgActivity extends BaseActivity<AddMsgPresenter> implements MsgView {

    @BindView(R2.id.et_title)
    public EditText et_title;
    @BindView(R2.id.et_content)
    public EditText et_content;
    @BindView(R2.id.tv_count)
    public TextView tv_count;
    @BindView(R2.id.tv_msg)
    public TextView tv_msg;
    @BindView(R2.id.iv_img)
    public ImageView iv_img;
    @BindView(R2.id.iv_play)
    public ImageView iv_play;
    @BindView(R2.id.tv_jump)
    public TextView tv_jump;
    @BindView(R2.id.layout_add_img)
    public View layout_add_img;

    /**
     * Path or link of the attached media, read back at submit time; it stays null until showImage
     * runs.
     */
    public String url;
    /**
     * True when the attached media is a video; for a picked file this means its duration is above
     * zero.
     */
    public boolean video = false;

    // 跳转数据
    public MsgBean msgBean;


    /**
     * These static accessors read the given instance's fields; the publish action uses them to get
     * the current attachment.
     */
    public static String getUrl(AddMsgActivity msgActivity) {
        return msgActivity.url;
    }

    public static boolean isVideo(AddMsgActivity msgActivity) {
        return msgActivity.video;
    }

    /**
     * A null bean opens publish mode, and a non-null bean opens the read-only view. The bean goes
     * in under the bean extra, which getIntent reads back with getSerializableExtra.
     */
    public static void start(Context context, MsgBean msgBean) {
        Intent intent = new Intent(context, AddMsgActivity.class);
        intent.putExtra("bean", msgBean);
        context.startActivity(intent);
    }

    /**
     * The fields are stored before the check, so an empty url also clears the attachment. An empty
     * or null url shows the centred placeholder drawable; any other url is passed through
     * QiniuHelper.withDefaultQuality and loaded cropped with Glide.
     */
    public final void showImage(String url, boolean isVideo) {
        this.url = url;
        this.video = isVideo;
        if (TextUtils.isEmpty(url)) {
            iv_img.setScaleType(ImageView.ScaleType.CENTER);
            iv_img.setImageResource(R.drawable.msg_photo);
        } else {
            iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadNet(getContext(), iv_img, QiniuHelper.withDefaultQuality(url));
        }
    }

    @Override
    public void refreshView() {
        // The event is posted before the screen finishes; every RxBus subscriber to MsgPlaceholder
        // receives it.
        RxBus.getDefault().post(new MsgPlaceholder());
        finish();
    }

    @Override
    public AddMsgPresenter initPresenter() {
        return new AddMsgPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Shows the current title length over 30, so 12 typed characters read 12/30.
                    // The count is only displayed, not enforced here.
                    tv_count.setText(s.length() + "/30");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void getIntent(Intent intent) {
        super.getIntent(intent);
        // A missing extra leaves msgBean null, which initData treats as publish mode.
        msgBean = (MsgBean) intent.getSerializableExtra("bean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_activity_add_msg;
    }

    @Override
    public void initData() {
        super.initData();
        if (msgBean != null) {
            // Status 5 and status 6 each get their own title resource; any other status uses the
            // default message title.
            if (msgBean.getStatus() == 5) {
                setMyTitle(R.string.msg_status_notice);
            } else if (msgBean.getStatus() == 6){
                setMyTitle(R.string.msg_status_activity);
            } else {
                setMyTitle(R.string.msg_title);
            }


            // The jump button is shown only when jump is non-zero.
            tv_jump.setVisibility(msgBean.getJump() == 0 ? View.GONE : View.VISIBLE);
            tv_jump.setText(msgBean.getBtnName());

            et_title.setText(msgBean.getTitle());
            et_title.setEnabled(false);

            et_content.setText(msgBean.getContent());
            et_content.setEnabled(false);

            tv_msg.setVisibility(TextUtils.isEmpty(msgBean.getMessage()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(msgBean.getMessage())) {
                // Turns each literal backslash followed by n into a real line break, so the text
                // a\nb shows on two lines.
                tv_msg.setText(msgBean.getMessage().replace("\\n", "\n"));
            }

            showImage(msgBean.getUrl(), msgBean.isVideo());
            // With no media the whole image area is hidden, because nothing can be attached in
            // view mode.
            if (TextUtils.isEmpty(msgBean.getUrl())) {
                layout_add_img.setVisibility(View.GONE);
            }


        } else {
            setMyTitle(R.string.msg_publish_title);
            // Publish mode: the fields stay editable, and the right-hand action submits the
            // current text and attachment.
            setRightText(R.string.msg_publish, v -> {
                AddMsgPresenter addMsgPresenter = getPresenter();
                addMsgPresenter.submitMsg(et_title.getText().toString(), et_content.getText().toString(), getUrl(AddMsgActivity.this), isVideo(AddMsgActivity.this));
            });
        }

        // The play overlay shows only for an existing message that has a url and is marked as
        // video. In publish mode it stays hidden even after a video is picked.
        if (msgBean == null || TextUtils.isEmpty(msgBean.getUrl()) || !msgBean.isVideo()) {
            iv_play.setVisibility(View.GONE);
        } else {
            iv_play.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.iv_img)
    public void onClickImg() {
        // In view mode a tap never opens the picker. It previews the stored media with a video or
        // image label, or does nothing when there is no url.
        if (msgBean != null) {
            if (!TextUtils.isEmpty(msgBean.getUrl())) {
                PicturePreviewView.show(new PicturePreview(msgBean.getUrl(), msgBean.isVideo() ? "视频预览" : "图片预览", msgBean.isVideo()), iv_img);
            }
            return;
        }
        // Without read-storage permission, a dialog explains why access is needed first.
        // Confirming it opens the same single-item picker for all media types.
        boolean granted = XXPermissions.isGranted(getContext(), "android.permission.READ_EXTERNAL_STORAGE");
        if (!granted) {
            new CommonPop.Builder(this)
                    .setContent("添加图片，需要访问设备上的照片，需要申请权限才可以使用")
                    .setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonImagePickerUtils.showSingle(getActivity(), PictureMimeType.ofAll());
                        }
                    }).show();
        } else {
            CommonImagePickerUtils.showSingle(getActivity(), PictureMimeType.ofAll());
        }
    }

    @OnClick(R2.id.tv_jump)
    public void onClickJump() {
        if (msgBean == null) {
            return;
        }
        JumpUtils.jump(getContext(), msgBean.getJump(), msgBean.getObject());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that the picker helper recognises are handled, and an empty selection keeps
        // the current attachment. The first item's real path becomes the url. A duration above
        // zero marks it as video: a clip with duration 3000 sets video to true, while a photo with
        // duration 0 does not.
        if (CommonImagePickerUtils.onActivityResult(requestCode, resultCode)) {
            List<LocalMedia> list = CommonImagePickerUtils.getList(data);
            if (CollectionUtil.isEmptyOrNull(list)) {
                return;
            }
            showImage(list.get(0).getRealPath(), list.get(0).getDuration() > 0);
        }
    }
}
