// Stand-in for the Jy ad SDK: ad slot request.
package cn.jy.ad.sdk.model;

public class AdCode {
    public String codeId;
    public int width;
    public int height;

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

        public AdCode build() {
            return code;
        }
    }
}
