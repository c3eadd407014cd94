/*
 * Converts the result of looking up an already stored picture into a RecordTemResult that carries
 * the index of the UploadRecordFunction it was built with.
 */
package app.cloud.model;

import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.model.RecordTemResult;

import io.reactivex.functions.Function;

public class ExistingRecordMapper implements Function<BaseHttpResult<CloudPictureBean>, BaseHttpResult<RecordTemResult>> {

    private final UploadRecordFunction function;

    public ExistingRecordMapper(UploadRecordFunction uploadRecordFunction) {
        function = uploadRecordFunction;
    }

    @Override
    public BaseHttpResult<RecordTemResult> apply(@io.reactivex.annotations.NonNull BaseHttpResult<CloudPictureBean> cloudPictureBeanBaseHttpResult) throws Exception {
        BaseHttpResult<RecordTemResult> baseHttpResult1 = new BaseHttpResult<>();
        // A null input yields a new BaseHttpResult with no code or data copied into it.
        if(cloudPictureBeanBaseHttpResult!=null){
            baseHttpResult1.code = cloudPictureBeanBaseHttpResult.code;
            // Both flags are false here, and the found picture bean is passed through as it is.
            baseHttpResult1.setData(new RecordTemResult(false,false,function.index, cloudPictureBeanBaseHttpResult.getData()));
        }
        return baseHttpResult1;
    }
}
