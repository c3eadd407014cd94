/*
 * Gson-mapped response with success and fail entries, each holding an objectId and createdAt; only
 * the success entry and its objectId have getters.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("success")
    private ObjectInfo success;
    @SerializedName("fail")
    private ObjectInfo fail;

    public ObjectInfo getSuccess() {
        return success;
    }

    public static class ObjectInfo {

        @SerializedName("objectId")
        private String objectId;
        @SerializedName("createdAt")
        private String createdAt;

        public String getObjectId() {
            return objectId;
        }
    }
}
