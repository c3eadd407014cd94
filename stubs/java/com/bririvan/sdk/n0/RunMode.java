// Stand-in for the DM ad SDK: run modes.
package com.bririvan.sdk.n0;

public enum RunMode {
    RELEASE(0);

    private final int code;

    RunMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
