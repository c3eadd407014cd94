/*
 * Carries the values captured when a bidding finish callback is created and, when onFinish runs,
 * passes them unchanged to the request's b method together with the finishing source.
 */
package ad.bidding.callback;

import com.fl.saas.base.bidding.BiddingRequest;
import com.fl.saas.base.bidding.GLXHBiddingHandle;
import com.fl.saas.common.saas.bean.AdPlace;
import com.fl.saas.common.saas.bean.AdSource;

import java.util.Map;

public final class BiddingFinishHandler implements GLXHBiddingHandle.Callback {
    public final BiddingRequest request;

    public final boolean[] flags;

    public final AdSource adSource;

    public final String tag;

    public final boolean[] secondaryFlags;

    public final AdPlace adPlace;

    public final Map extras;

    public BiddingFinishHandler(final BiddingRequest request, final boolean[] flags,
        final AdSource adSource, final String tag, final boolean[] secondaryFlags,
        final AdPlace adPlace, final Map extras) {
        this.request = request;
        this.flags = flags;
        this.adSource = adSource;
        this.tag = tag;
        this.secondaryFlags = secondaryFlags;
        this.adPlace = adPlace;
        this.extras = extras;
    }

    @Override
    public void onFinish(final AdSource source) {
        // The source from onFinish goes last, after the adSource captured at construction; these
        // are two distinct arguments and must keep this order.
        request.b(flags, adSource, tag, secondaryFlags, adPlace, extras, source);
    }
}
