/*
 * Wraps a pickerview options picker that is shown as a bottom dialog for choosing one item from a
 * list, with an optional dependent second column. Items are collected with addLists and addList2,
 * and a selection listener is registered. Then init or show builds the picker from whatever has
 * been added so far, and confirming a choice passes the chosen first-column item to the listener.
 * The data is bound when the picker is built, so items added later appear only after init is
 * called again.
 */
package com.base.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.base.utils.DisplayUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.module.base.R;

import java.util.ArrayList;
import java.util.List;

public class CommonListPicker<T> extends BaseCommonPicker {
    public OptionsPickerView<String> optionPickerView;
    /**
     * Second-column data, with one inner list per first-column item. It stays null unless addList2
     * is called, and while it is null the picker is built in its one-column form.
     */
    private ArrayList list2;
    public IListSelectListener listSelectListener;

    public CommonListPicker(@NonNull Context context) {
        super(context);
    }

    private CommonListPicker initPicker(Context context) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listSelectListener != null) {
                    // Only the first-column index is used, so a second-column choice never reaches
                    // the listener. For example, confirming row 2 of the first column passes
                    // lists.get(2).
                    listSelectListener.onItemSelect(lists.get(options1));
                }
            }
        });
        optionPickerView = builder.isDialog(true)
                .setSubmitColor(context.getResources().getColor(R.color.color_text_sub))
                .setCancelColor(context.getResources().getColor(R.color.color_text_sub)).build();
        Dialog mDialog = optionPickerView.getDialog();
        if (mDialog != null) {
            // The dialog container spans the full screen width and sits at the bottom with no side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    DisplayUtils.getScreenWidth(context),
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        if (list2 != null) {
            optionPickerView.setPicker(lists, list2);
        } else {
            optionPickerView.setPicker(lists);
        }
        return this;
    }

    public CommonListPicker addList2(List<List<T>> list2) {
        // Items are appended, not replaced, so two calls concatenate both sets and keep any
        // duplicates.
        if (this.list2 == null) {
            this.list2 = new ArrayList<>();
        }
        this.list2.addAll(list2);
        return this;
    }


    public CommonListPicker setOnSelectListener(@NonNull IListSelectListener callback) {
        listSelectListener = callback;
        return this;
    }

    @Override
    public void show() throws Exception {
        // The picker is built lazily on the first show. The missing-listener check runs only on
        // that path, and only after the build.
        if (optionPickerView == null) {
            initPicker(context);
            if (listSelectListener == null) {
                throw new Exception(" IListSelectListener is null");
            }
        }
        if (optionPickerView != null) {
            optionPickerView.show();
        }
    }

    @Override
    public CommonListPicker addLists(List lists) {
        // Items are appended to any already added, so duplicates are kept.
        if (this.lists == null) {
            this.lists = new ArrayList<>();
        }
        this.lists.addAll(lists);
        return this;
    }

    @Override
    public CommonListPicker init() {
        initPicker(context);
        return this;
    }

    public interface IListSelectListener<T> {
        void onItemSelect(T item);

    }
}
