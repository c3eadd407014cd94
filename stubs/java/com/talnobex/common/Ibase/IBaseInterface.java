// Stand-in for a vendor ad SDK: bidding win notice target.
package com.talnobex.common.Ibase;

import java.util.Map;

public interface IBaseInterface {
    void sendWinNotificationWithInfo(Map<String, Object> info);
}
