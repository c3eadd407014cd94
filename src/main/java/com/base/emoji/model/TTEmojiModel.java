/*
 * Supplies the emoji list from the static EMOJI_MAP_TT map, emitting it once as a list inside an
 * Observable.
 */
package com.base.emoji.model;

import com.base.emoji.EmojiUtils;
import com.base.emoji.bean.Emoji;
import com.base.emoji.contract.ITTEmojiContract;
import com.module.frame.base.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTEmojiModel extends BaseModel implements ITTEmojiContract.Model {

    @Override
    public Observable<List<Emoji>> getData() {
        // just() reads the map reference when getData is called, but the copy into a list happens
        // only on subscription, on the subscribing thread; one list is emitted, then the stream
        // completes.
        return Observable.just(EmojiUtils.EMOJI_MAP_TT).map(new Function<Map<String, Emoji>, List<Emoji>>() {
            @Override
            public List<Emoji> apply(@NonNull Map<String, Emoji> stringEmojiMap) throws Exception {
                List<Emoji> loc_list = new ArrayList<>();
                // List order follows the map's iteration order, so it is stable only if EmojiUtils
                // uses an ordered map; an empty map yields an empty list.
                for (Map.Entry<String, Emoji> entry : stringEmojiMap.entrySet()) {
                    loc_list.add(entry.getValue());
                }
                return loc_list;
            }
        });
    }
}
