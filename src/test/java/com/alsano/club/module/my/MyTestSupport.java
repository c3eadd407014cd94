package com.alsano.club.module.my;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.bean.UserBean;
import com.base.utils.UserUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.function.Supplier;

import stubs.server.LeanCloudServer;

/** Starts the LeanCloud server stand-in once for the my-part tests and signs a user in. */
final class MyTestSupport {
    static LeanCloudServer server;

    private MyTestSupport() {
    }

    static synchronized LeanCloudServer server() throws IOException {
        if (server == null) {
            server = new LeanCloudServer();
            try {
                server.start(8700);
            } catch (IOException e) {
                server.start(0);
            }
            if (System.getProperty("leancloud.server") == null) {
                System.setProperty("leancloud.server", server.url());
            }
        }
        return server;
    }

    /** Runs the main looper until the value is there, letting background work finish. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null && !Boolean.FALSE.equals(t)) {
                return t;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** Stores a user on the server and keeps it as the signed-in user. */
    static UserBean login(String name, long vipExpiration) throws IOException {
        JsonObject fields = new JsonObject();
        fields.addProperty("name", name);
        fields.addProperty("vipExpiration", vipExpiration);
        String id = server().put("UserBean", fields);
        UserBean bean = new UserBean();
        bean.setObjectId(id);
        bean.setName(name);
        bean.setVipExpiration(vipExpiration);
        UserUtils.setUserBean(bean);
        return bean;
    }

    static JsonObject row(String... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String v = keyValues[i + 1];
            if (v.matches("-?\\d+")) {
                o.addProperty(keyValues[i], Long.parseLong(v));
            } else if (v.equals("true") || v.equals("false")) {
                o.addProperty(keyValues[i], Boolean.parseBoolean(v));
            } else {
                o.addProperty(keyValues[i], v);
            }
        }
        return o;
    }
}
