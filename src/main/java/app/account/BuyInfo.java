/*
 * Holds a purchase's type and variant as passed in, plus a buy type and an extra list read from
 * DataCache when the object is built, so those two reflect the cache at that moment.
 */
package app.account;

import app.util.DataCache;

import java.util.List;

public class BuyInfo {

    public int variant;
    public int type;
    public int buyType;
    public List extra; // 附加信息

    public BuyInfo(int type, int variant) {
        this.variant = variant;
        this.type = type;
        buyType = DataCache.get("IThird_buy_type", Integer.class);
        extra = DataCache.get("IThird_buy_extra", List.class);
    }

    public int getBuyType() {
        return buyType;
    }

    public List getExtra() {
        return extra;
    }

    public int getVariant() {
        return variant;
    }

    public int getType() {
        return type;
    }
}
