// Stand-in for the Pangolin novel SDK: holds the novel settings.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    public final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }
}
