// Stand-in for the Jl ad SDK: SDK settings.
package cn.jl.ad.sdk.model;

public class JlConfig {
    public String appId;
    public String channelId;

    public static class Builder {
        private final JlConfig config = new JlConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder channelId(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public JlConfig build() {
            return config;
        }
    }
}
