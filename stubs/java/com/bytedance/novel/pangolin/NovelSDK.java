// Stand-in for the Pangolin novel SDK: SDK entry; attaching succeeds, no novel content is served.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.widget.Toast;

public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();
    private PangolinDocker docker;

    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
    }

    public void openNovelPage(Context context) {
        Toast.makeText(context, "no content", Toast.LENGTH_SHORT).show();
    }
}
