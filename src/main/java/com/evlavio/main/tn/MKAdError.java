/*
 * Subclass of the SDK's AdError that passes its four strings unchanged to the superclass
 * constructor.
 */
package com.evlavio.main.tn;

import com.anythink.core.api.AdError;

public class MKAdError extends AdError {
    public MKAdError(String code, String desc, String platformCode, String platformMessage) {
        super(code, desc, platformCode, platformMessage);
    }
}
