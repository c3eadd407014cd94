package resources.app.common.ui.view;

import com.alsano.club.module.my.R;

/**
 * View ids of the settings screen.
 */
public final class ViewIds {
    public static final int iv_screen_name = R.id.iv_screen_name;
    public static final int layout_agreement = R.id.layout_agreement;
    public static final int layout_alone_password = R.id.layout_alone_password;
    public static final int layout_auto_skin_night = R.id.layout_auto_skin_night;
    public static final int layout_common_password = R.id.layout_common_password;
    public static final int layout_erase = R.id.layout_erase;
    public static final int layout_fingerprint = R.id.layout_fingerprint;
    public static final int layout_lock_password = R.id.layout_lock_password;
    public static final int layout_lock_password_open = R.id.layout_lock_password_open;
    public static final int layout_policy = R.id.layout_policy;
    public static final int layout_pretend_app = R.id.layout_pretend_app;
    public static final int layout_pretend_password = R.id.layout_pretend_password;
    public static final int layout_retrieve_password = R.id.layout_retrieve_password;
    public static final int layout_screen_off = R.id.layout_screen_off;
    public static final int sb_close_password = R.id.sb_close_password;
    public static final int sb_fingerprint = R.id.sb_fingerprint;
    public static final int tv_auto_skin_night = R.id.tv_auto_skin_night;
    public static final int tv_common_password = R.id.tv_common_password;
    public static final int tv_pretend_password = R.id.tv_pretend_password;
    public static final int tv_version = R.id.tv_version;
    public static final int v_common_password = R.id.v_common_password;
    public static final int v_fingerprint_mask = R.id.v_fingerprint_mask;
    public static final int v_pretend_app = R.id.v_pretend_app;
    public static final int v_retrieve_password = R.id.v_retrieve_password;
}
