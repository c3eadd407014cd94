// Stand-in for the Jy ad SDK: SDK settings.
package cn.jy.ad.sdk.model;

public class JyConfig {
    public String appId;
    public String channelId;

    public static class Builder {
        private final JyConfig config = new JyConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public JyConfig build() {
            return config;
        }
    }
}
