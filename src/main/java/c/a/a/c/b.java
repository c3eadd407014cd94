package c.a.a.c;

import com.alsano.club.third.MyLCUtils;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.Observable;

/**
 * Saves a bean over its LeanCloud row (the row is created when objectId is null).
 */
public class b {

    public static <T> Observable<BaseHttpResult<T>> a(T bean, String objectId, Class<T> clazz) {
        return MyLCUtils.saveObject(bean, objectId, clazz);
    }
}
