/*
 * Final step of TrashMarkFunction's chain. After the marked trash pictures are saved, it builds a
 * new code-0 result whose data compares the user's used capacity with how many pictures were
 * marked.
 */
package app.cloud.model;

import com.base.utils.CollectionUtil;
import com.module.frame.retrofit.BaseHttpResult;

import io.reactivex.functions.Function;

import java.util.Collection;

public class CapacityCheckFunction implements Function<BaseHttpResult<Boolean>, BaseHttpResult<Boolean>>
{

    public final TrashMarkFunction outer;
    public final BaseHttpResult trashResult;

    public CapacityCheckFunction(TrashMarkFunction outer, BaseHttpResult listBaseHttpResult)
    {
        this.outer = outer;
        this.trashResult = listBaseHttpResult;
    }

    @Override
    public BaseHttpResult<Boolean> apply(BaseHttpResult<Boolean> booleanBaseHttpResult) throws Exception
    {
        BaseHttpResult<Boolean> result = new BaseHttpResult<>();
        result.code = 0;
        // For example, a used capacity of 5 with 7 marked pictures gives true, while 8 used with 7
        // marked gives false.
        result.setData(outer.user.getUseCapacity() <= CollectionUtil.getSize((Collection) trashResult.getData()));
        return result;
    }
}
