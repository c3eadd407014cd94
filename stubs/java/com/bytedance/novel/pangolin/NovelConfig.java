// Stand-in for the Pangolin novel SDK: novel reader settings.
package com.bytedance.novel.pangolin;

public class NovelConfig {
    public String appName;
    public String appVersionName;
    public int appVersionCode;
    public String channel;
    public boolean initInnerApplog;
    public boolean initInnerOpenAdSdk;
    public String jsonFileName;
    public String normalFontSize;
    public int readerFontSize;

    public static class Builder {
        private final NovelConfig config = new NovelConfig();

        public Builder appName(String value) {
            config.appName = value;
            return this;
        }

        public Builder appVersionName(String value) {
            config.appVersionName = value;
            return this;
        }

        public Builder appVersionCode(int value) {
            config.appVersionCode = value;
            return this;
        }

        public Builder channel(String value) {
            config.channel = value;
            return this;
        }

        public Builder initInnerApplog(boolean value) {
            config.initInnerApplog = value;
            return this;
        }

        public Builder initInnerOpenAdSdk(boolean value) {
            config.initInnerOpenAdSdk = value;
            return this;
        }

        public Builder jsonFileName(String value) {
            config.jsonFileName = value;
            return this;
        }

        public Builder normalFontSize(String value) {
            config.normalFontSize = value;
            return this;
        }

        public Builder readerFontSize(int value) {
            config.readerFontSize = value;
            return this;
        }

        public NovelConfig build() {
            return config;
        }
    }
}
