/*
 * Converts the reply from saving a newly uploaded picture into a RecordTemResult that carries the
 * owning UploadRecordFunction's index.
 */
package app.cloud.model;

import com.module.frame.retrofit.BaseHttpResult;
import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.model.RecordTemResult;

import io.reactivex.functions.Function;

public class UploadSuccessMapper implements Function<BaseHttpResult<CloudPictureBean>, BaseHttpResult<RecordTemResult>> {

    private final UploadRecordFunction function;

    public UploadSuccessMapper(UploadRecordFunction uploadRecordFunction) {
        function = uploadRecordFunction;
    }

    @Override
    public BaseHttpResult<RecordTemResult> apply(@io.reactivex.annotations.NonNull BaseHttpResult<CloudPictureBean> cloudPictureBeanBaseHttpResult) throws Exception {
        BaseHttpResult<RecordTemResult> baseHttpResult1 = new BaseHttpResult<>();
        // A null input yields a new result with no code or data copied into it.
        if(cloudPictureBeanBaseHttpResult!=null){
            baseHttpResult1.code = cloudPictureBeanBaseHttpResult.code;
            // The second flag is true only on this new-save path, while ExistingRecordMapper
            // passes false.
            baseHttpResult1.setData(new RecordTemResult(false,true,function.index, cloudPictureBeanBaseHttpResult.getData()));
        }
        return baseHttpResult1;
    }
}
