// Stand-in for the Jl ad SDK: ad slot request.
package cn.jl.ad.sdk.model;

public class AdCode {
    public String codeId;
    public int width;
    public int height;
    public boolean mute;
    public int orientation;
    public String userId;

    public static class Builder {
        private final AdCode code = new AdCode();

        public Builder setCodeId(String codeId) {
            code.codeId = codeId;
            return this;
        }

        public Builder setImgAcceptedSize(int width, int height) {
            code.width = width;
            code.height = height;
            return this;
        }

        public Builder setMute(boolean mute) {
            code.mute = mute;
            return this;
        }

        public Builder setOrientation(int orientation) {
            code.orientation = orientation;
            return this;
        }

        public Builder setUserId(String userId) {
            code.userId = userId;
            return this;
        }

        public AdCode build() {
            return code;
        }
    }
}
