/*
 * Router-registered implementation of IDouyinService. init prepares the Douyin helper and the
 * novel SDK. start shows a usage notice on the current activity. On confirm it opens a list popup,
 * and the type of the chosen item picks the screen to open: 1 the Douyin activity, 2 the news
 * tabs, 3 the novel page.
 */
package com.ad.module.service;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.ad.module.resources.R;
import com.ad.module.dp.douyin.utils.AdDouyinInit;
import com.ad.module.dp.douyin.view.DouyinActivity;
import com.ad.module.dp.news.view.NewsTabsActivity;
import com.ad.module.dp.novel.NovelInit;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.arouter.service.IDouyinService;
import com.base.bean.ListData;
import com.base.pop.CommonPop;
import com.base.pop.ListPop;
import com.bytedance.novel.pangolin.NovelSDK;
import com.module.frame.app.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter finds this implementation by this path string.
 */
@Route(path = "/Douyin_Module/S_DouyinService")
public class DouyinServiceImpl implements IDouyinService {

    @Override
    public void init(Context context) {
        AdDouyinInit.init(context);
        // Sets up the novel SDK that the type 3 branch in start calls.
        NovelInit.init(context);
    }

    @Override
    public void start(Context context) {
        // Holds the three numbered lines of the usage notice.
        StringBuffer content = new StringBuffer()
                .append("1、娱乐频道包含：抖音视频、头条新闻、番茄小说;\n")
                .append("2、该功能的内容、界面全部有字节跳动公司所提供，所以如果出现问题我们无法修复;\n")
                .append("3、该功能存在较多的广告(跟抖音，头条一样类型的广告)，该广告我们无法关闭;\n");

        // The popup is attached to AppManager's current activity, while the screens it opens are
        // started with the context passed to start.
        CommonPop.Builder builder = new CommonPop.Builder(AppManager.getInstance().currentActivity())
                .setTitle("使用须知")
                .setContentGravity(Gravity.LEFT)
                .setContent(content)
                .setCacheStr("yulepindao")
                .setConfirmButton(R.string.go_to)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ListData> list = new ArrayList<>();

                        // The list holds a single item, type 1, so only the Douyin branch can be
                        // chosen here.
                        list.add(new ListData(1, "抖音", true));

                        ListPop.show(context, list, new ListPop.Listener() {
                            @Override
                            public void onClick(ListData item) {
                                // Chooses the screen by item type, not by list position.
                                if (item.getType() == 1) {
                                    DouyinActivity.start(context);
                                } else if (item.getType() == 2) {
                                    NewsTabsActivity.start(context);
                                } else if (item.getType() == 3) {
                                    NovelSDK.INSTANCE.openNovelPage(context);
                                }
                            }
                        });
                    }
                });

        // Nothing appears until show is called; the list popup opens only from the confirm
        // listener.
        builder.show();
    }
}
