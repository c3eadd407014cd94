package com.talrevia;

public final class R {
    private R() {
    }
}
