// Stand-in for the ToBid (WindMill) ad SDK: bid price.
package com.windmill.sdk.models;

public class BidPrice {
    public static final String CNY = "CNY";
    private final String price;
    private final String currency;

    public BidPrice(String price, String currency) {
        this.price = price;
        this.currency = currency;
    }
}
