/*
 * Dialog that inflates an agreement layout and sends clicks on its two link texts and its agree
 * and decline buttons to one shared listener, which has to tell them apart by view id. The
 * constructor builds the content at once, and show sets the window to a fixed width, centered.
 */
package app.launcher.agree;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.base.utils.DisplayUtils;
import com.alsano.club.module.launcher.R;

public class AgreeDialog extends Dialog {

    public View.OnClickListener clickListener;
    public Context context;
    public String agreeText;

    public AgreeDialog(Context context, View.OnClickListener listener) {
        // Uses the BaseDialog style resource when no theme is given.
        this(context, R.style.BaseDialog, listener);
    }

    public AgreeDialog(@NonNull Context context, @StyleRes int themeResId, View.OnClickListener listener) {
        super(context, themeResId);
        this.context = context;
        this.clickListener = listener;
        initView(agreeText);
    }

    public final void initView(String agreeText) {
        View view = LayoutInflater.from(context).inflate(R.layout.launcher_dialog_agree, null, false);

        // All four views share the same listener, so one handler receives every click.
        view.findViewById(R.id.tv_law).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_private).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_no_agree).setOnClickListener(clickListener);
        view.findViewById(R.id.btn_agree).setOnClickListener(clickListener);
        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width of 300 is passed through DisplayUtils.dip2px, so it is given in dp and
        // converted to pixels.
        params.width = DisplayUtils.dip2px(300f);
        window.setAttributes(params);
    }
}
