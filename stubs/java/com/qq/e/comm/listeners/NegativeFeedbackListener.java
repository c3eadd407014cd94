// Stand-in for the Tencent GDT ad SDK: complaint feedback listener.
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
