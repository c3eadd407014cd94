/*
 * Subclass of pgla that declares four methods with empty bodies, so each call returns without any
 * effect.
 */
package com.volcengine.mobsecBiz.metasec.y;

import com.volcengine.mobsecBiz.matrix.pgla;

public class y extends pgla {
    private static final void Bill() {
    }

    public strictfp void Francies() {
    }

    public static final void Louis() {
    }

    public static final void Zeoy() {
    }
}
