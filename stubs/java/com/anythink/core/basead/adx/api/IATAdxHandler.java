// Stand-in for the TopOn (AnyThink) ad SDK: ADX handler type.
package com.anythink.core.basead.adx.api;

public interface IATAdxHandler {
}
