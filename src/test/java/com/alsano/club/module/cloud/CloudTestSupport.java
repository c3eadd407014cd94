package com.alsano.club.module.cloud;



import com.alsano.club.StartTest;
import com.base.bean.CloudCapacity;
import com.base.bean.UserBean;
import com.base.bean.UserFolderBean;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;

import com.alsano.club.module.cloud.bean.CloudPictureBean;
import com.alsano.club.module.cloud.bean.UploadImgBean;
import com.alsano.club.third.MyLCUtils;
import com.base.bean.ServerConfigBean;
import com.base.utils.InitializationUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import app.cloud.model.CloudPictureModel;
import stubs.server.LeanCloudServer;
import stubs.server.QiniuServer;

/** Starts the LeanCloud and Qiniu server stand-ins once for the cloud tests and signs a user in. */
final class CloudTestSupport {
    static LeanCloudServer leanCloud;
    static QiniuServer qiniu;

    private CloudTestSupport() {
    }

    /** Starts both servers and points the app at them, as its start does with its settings and config. */
    static synchronized void servers() throws IOException {
        if (leanCloud == null) {
            leanCloud = new LeanCloudServer();
            leanCloud.start(0);
            qiniu = new QiniuServer();
            qiniu.setKeys("cloud-ak", "cloud-sk");
            qiniu.start(0);
        }
        System.setProperty("leancloud.server", leanCloud.url());
        System.setProperty("qiniu.upHost", "http://" + qiniu.host());
        MyLCUtils.initLeanCloud();
        InitializationUtils.init();
        ServerConfigBean config = new ServerConfigBean();
        config.qiniu_access_key = "cloud-ak";
        config.qiniu_secret_key = "cloud-sk";
        config.qiniu_bucket = "club";
        config.qiniu_host = qiniu.host();
        InitializationUtils.initQiniu(config);
    }

    /** Runs work off the main thread while the main looper delivers what the SDKs post to it. */
    static <T> T offMain(Callable<T> work) throws Exception {
        return StartTest.offMain(work);
    }

    /** Runs the main looper until the value is there, letting background work finish. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        return StartTest.await(value);
    }

    /** Stores a user on the server, keeps it as the signed-in user and gives it a capacity. */
    static UserBean login(String name, long capacity) throws IOException, InterruptedException {
        servers();
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("deviceId", "device-" + name);
        String id = leanCloud.put("UserBean", fields);
        UserBean bean = new UserBean();
        bean.setObjectId(id);
        bean.setName(name);
        bean.setDeviceId("device-" + name);
        UserUtils.setToken("device-" + name);
        UserUtils.setUserBean(bean);
        CloudCapacity cloudCapacity = new CloudCapacity();
        cloudCapacity.setUserId(id);
        cloudCapacity.setCount(capacity);
        cloudCapacity.setExpirationTime(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        List<CloudCapacity> list = new ArrayList<>();
        list.add(cloudCapacity);
        UserUtils.setCapacity(list);
        // setCapacity saves the user with it off the main thread, and its reply replaces the cached user: wait for it,
        // so that a test's own changes to the user come after and stay
        StartTest.await(() -> UserUtils.getUserBean() != bean);
        return UserUtils.getUserBean();
    }

    /** Uploads the bytes as a vault picture into the folder through the app's picture model. */
    static CloudPictureBean upload(CloudPictureModel model, UserFolderBean folder, byte[] bytes) throws Exception {
        File file = File.createTempFile("vault", ".jpg");
        Files.write(file.toPath(), bytes);
        UploadImgBean img = new UploadImgBean();
        img.setUrl(file.getAbsolutePath());
        img.setMimeType("image/jpeg");
        model.setFolder(folder);
        return offMain(() -> model.uploadImage(img, UserUtils.getUserBean().getName() + "_" + System.currentTimeMillis(),
                false, 1L, null).blockingFirst().getData());
    }
}
