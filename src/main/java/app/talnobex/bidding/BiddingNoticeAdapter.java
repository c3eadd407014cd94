package app.talnobex.bidding;

import com.anythink.adapter.wm.utils.AdapterLogUtils;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.talnobex.common.Ibase.IBaseInterface;

import java.util.Map;

public class BiddingNoticeAdapter implements ATBiddingNotice {
    // Log text is stored encoded and decoded at runtime
    private static final String logTag = com.anythink.adapter.wm.tkwa_2.tkwa("",
            "");

    public IBaseInterface bidInterface;
    public BiddingNoticeAdapter(IBaseInterface ts) {
        this.bidInterface = ts;
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB;
    }

    @Override
    public void notifyBidWin(double winPrice, double secondPrice, Map map) {
        AdapterLogUtils.w(logTag,
                com.anythink.adapter.wm.tkwa_2.tkwa("", "") + winPrice
                + com.anythink.adapter.wm.tkwa_2.tkwa("", "") + secondPrice);
        if(bidInterface != null){
            bidInterface.sendWinNotificationWithInfo(null);
        }
    }

    @Override
    public void notifyBidLoss(String winAdnId, double winPrice, Map map) {
    }

    @Override
    public void notifyBidDisplay(boolean isWin, double winPrice) {

    }
}
