/*
 * Stores and reads the app's beans as LeanCloud objects. Beans are turned into objects by
 * serializing them with Gson into plain maps and copying the fields. Server data goes back through
 * LeanCloud's JSON into Gson. Each operation returns an Observable that wraps its data in a result
 * with code 0, so callers get one result shape whatever the call. initLeanCloud sets up the SDK
 * cache and ids. Table names come from className, and row ids come from objectId.
 */
package com.alsano.club.third;

import android.content.Context;

import cn.leancloud.LCInstallation;
import cn.leancloud.LCObject;
import cn.leancloud.LCPush;
import cn.leancloud.LCQuery;
import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import cn.leancloud.core.LeanCloud;
import cn.leancloud.json.JSON;

import com.alsano.club.third.bean.push.Push;
import com.alsano.club.third.bean.push.PushData;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.module.frame.retrofit.BaseHttpResult;

import app.result.FieldMarker;
import app.result.ObjectRecord;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's beans on LeanCloud: saves, finds, counts and deletes them through the LeanCloud SDK.
 * A bean's table is its getClassName(), or its simple class name when that is null.
 */
public class MyLCUtils {

    /**
     * Each value is read once, when the class loads. A system property set later is not seen.
     */
    public static final String APP_ID = System.getProperty("leancloud.appId", "alsanoClub-local");
    public static final String APP_KEY = System.getProperty("leancloud.appKey", "alsanoClub-key");

    /**
     * Only stored here, by setPushDefaults.
     */
    public static Class<?> pushOpenClass;

    /**
     * Fields annotated with FieldMarker are skipped both when beans are serialized and when server
     * data is read back. Such fields are never sent and never filled from the server.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(FieldMarker.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    /** The LeanCloud server, a setting that points at this machine unless leancloud.server is given. */
    public static String serverUrl() {
        // Read on every call, unlike the ids.
        return System.getProperty("leancloud.server", "http://127.0.0.1:8700");
    }

    public static void initLeanCloud() {
        // The cache folders all sit under a leancloud folder in the JVM temp directory. The
        // trailing slash lets each kind be appended as a subfolder.
        String path = new File(System.getProperty("java.io.tmpdir"), "leancloud").getAbsolutePath() + "/";
        AppConfiguration.configCacheSettings(path + "important", path + "document", path + "file", path + "query",
                path + "command", path + "analytics", new InMemorySetting());
        LeanCloud.initialize(APP_ID, APP_KEY, serverUrl());
    }

    /** Push notices open openClass; the installation joins the channel. */
    public static void setPushDefaults(Context context, Class openClass, String channel) {
        // Stored even when the early return below skips the save.
        pushOpenClass = openClass;
        LCInstallation installation = LCInstallation.getCurrentInstallation();
        List channels = installation.getList("channels");
        // A null channel, or one already on the installation, returns without saving.
        if (channel == null || (channels != null && channels.contains(channel))) {
            return;
        }
        installation.addUnique("channels", channel);
        // Both result and error are dropped, so a failed save is not reported.
        installation.saveInBackground().subscribe(o -> { }, e -> { });
    }

    public static Observable<BaseHttpResult<String>> saveCurrentInstallation() {
        final LCInstallation installation = LCInstallation.getCurrentInstallation();
        // The id is read after the save succeeds, so the installation has been stored when it is
        // emitted.
        return installation.saveInBackground().map(o -> result(installation.getInstallationId()));
    }

    /** Sends data as a push to the installation whose id is given. */
    public static Observable<BaseHttpResult<Boolean>> sendPushToInstallation(String installationId, PushData data) {
        LCPush push = new LCPush();
        LCQuery<LCInstallation> query = LCInstallation.getQuery();
        // Targets only the installation with this id.
        query.whereEqualTo("installationId", installationId);
        push.setQuery(query);
        Push body = new Push();
        body.setData(data);
        // The body goes through GSON, so FieldMarker fields are dropped. action is copied to the
        // top level next to data. The tree is then turned into plain maps, lists and values for
        // the SDK.
        JsonObject json = GSON.toJsonTree(body).getAsJsonObject();
        json.addProperty("action", data.getAction());
        push.setData(toMap(json));
        return push.sendInBackground().map(o -> result(true));
    }

    public static <T> Observable<BaseHttpResult<List<T>>> findObjects(LCQuery query, final Class<T> clazz) {
        // forClass sets the query's table from clazz. Each returned object becomes a bean through
        // toBean, keeping server order.
        return forClass(query, clazz).findInBackground().map((Function<List<LCObject>, BaseHttpResult<List<T>>>) list -> {
            List<T> beans = new ArrayList<>();
            for (LCObject object : list) {
                beans.add(toBean(object, clazz));
            }
            return result(beans);
        });
    }

    public static <T> Observable<BaseHttpResult<T>> findFirstObject(LCQuery query, final Class<T> clazz) {
        // Sets the limit on the caller's own query object. An empty result emits data null, not an
        // error.
        query.limit(1);
        return forClass(query, clazz).findInBackground().map((Function<List<LCObject>, BaseHttpResult<T>>) list ->
                result(list.isEmpty() ? null : toBean(list.get(0), clazz)));
    }

    public static <T> Observable<BaseHttpResult<Integer>> countObjects(LCQuery query, Class<T> clazz) {
        // The count runs on the table that forClass chose.
        return forClass(query, clazz).countInBackground().map(count -> result(count));
    }

    /** Creates the bean's row when objectId is null, else writes the bean's fields over that row. */
    public static <T> Observable<BaseHttpResult<T>> saveObject(T bean, String objectId, final Class<T> clazz) {
        // A null objectId makes a new row. Otherwise only the fields the bean serializes are
        // written; its null fields are left out by Gson and keep their server values.
        return save(toObject(bean, objectId, clazz, null), clazz);
    }

    public static <T> Observable<BaseHttpResult<T>> saveNewObject(T bean, Class<T> clazz) {
        return saveObject(bean, null, clazz);
    }

    /** Saves the bean with its key raised by amount on the server rather than set. */
    public static <T> Observable<BaseHttpResult<T>> saveObjectWithIncrement(T bean, String objectId, Class<T> clazz,
                                                                            String key, int amount) {
        // The key is left out of the copied fields so that only the increment sets it. For
        // example, a bean whose key is 5 with amount 1 saves as the server value plus 1, not as 5.
        LCObject object = toObject(bean, objectId, clazz, key);
        object.increment(key, amount);
        return save(object, clazz);
    }

    public static <T> Observable<BaseHttpResult<List<T>>> saveAllObjects(final List<T> beans) {
        // Null or empty input emits that same list at once, with no server call.
        if (beans == null || beans.isEmpty()) {
            return Observable.just(result(beans));
        }
        final List<LCObject> objects = toObjects(beans);
        // Objects were built in bean order, so index i of objects is bean i. Each ObjectRecord
        // bean gets the id its row received. Other beans are returned unchanged.
        return LCObject.saveAllInBackground(objects).map(array -> {
            for (int i = 0; i < objects.size(); i++) {
                if (beans.get(i) instanceof ObjectRecord) {
                    ((ObjectRecord) beans.get(i)).setObjectId(objects.get(i).getObjectId());
                }
            }
            return result(beans);
        });
    }

    public static <T> Observable<BaseHttpResult<Boolean>> saveAllObjectsNow(List<T> beans) {
        if (beans == null || beans.isEmpty()) {
            return Observable.just(result(true));
        }
        // Same save as saveAllObjects, but no ids are copied back to the beans.
        return LCObject.saveAllInBackground(toObjects(beans)).map(array -> result(true));
    }

    public static <T> Observable<BaseHttpResult<Boolean>> deleteObject(T bean) {
        // Builds a reference from only the table name and id, so no other field of the bean
        // matters.
        return LCObject.createWithoutData(className(bean, bean.getClass()), objectId(bean))
                .deleteInBackground().map(o -> result(true));
    }

    public static <T> Observable<BaseHttpResult<Boolean>> deleteObjects(List<T> beans) {
        if (beans == null || beans.isEmpty()) {
            return Observable.just(result(true));
        }
        List<LCObject> objects = new ArrayList<>();
        for (T bean : beans) {
            // Each bean gives its own table, so one call can delete rows from several tables.
            objects.add(LCObject.createWithoutData(className(bean, bean.getClass()), objectId(bean)));
        }
        return LCObject.deleteAllInBackground(objects).map(o -> result(true));
    }

    /**
     * Delegates to findObjects.
     */
    public static <T> Observable<BaseHttpResult<List<T>>> n(LCQuery query, Class<T> clazz) {
        return findObjects(query, clazz);
    }

    /**
     * Delegates to findFirstObject.
     */
    public static <T> Observable<BaseHttpResult<T>> o(LCQuery query, Class<T> clazz) {
        return findFirstObject(query, clazz);
    }

    /**
     * Delegates to saveNewObject.
     */
    public static <T> Observable<BaseHttpResult<T>> p(T bean, Class<T> clazz) {
        return saveNewObject(bean, clazz);
    }

    /**
     * Delegates to saveObject.
     */
    public static <T> Observable<BaseHttpResult<T>> q(T bean, String objectId, Class<T> clazz) {
        return saveObject(bean, objectId, clazz);
    }

    private static <T> Observable<BaseHttpResult<T>> save(final LCObject object, final Class<T> clazz) {
        // Asks the server to send back the saved row. toBean then builds the result from server
        // data, including a new row's objectId.
        object.setFetchWhenSave(true);
        return object.saveInBackground().map(saved -> result(toBean(object, clazz)));
    }

    private static <T> BaseHttpResult<T> result(T data) {
        BaseHttpResult<T> result = new BaseHttpResult<>();
        result.code = 0;
        result.setData(data);
        return result;
    }

    /**
     * A throwaway instance, made with the no-arg constructor, exists only to read its
     * getClassName(). If reflection fails, the query keeps the class name it already had.
     */
    private static LCQuery<LCObject> forClass(LCQuery query, Class<?> clazz) {
        try {
            String name = className(clazz.getDeclaredConstructor().newInstance(), clazz);
            query.setClassName(name);
        } catch (ReflectiveOperationException ignored) {
        }
        return query;
    }

    /**
     * For example, an ObjectRecord whose getClassName() is null, or any bean that is not an
     * ObjectRecord, uses clazz's simple name.
     */
    private static String className(Object bean, Class<?> clazz) {
        String name = bean instanceof ObjectRecord ? ((ObjectRecord) bean).getClassName() : null;
        return name != null ? name : clazz.getSimpleName();
    }

    private static String objectId(Object bean) {
        if (bean instanceof ObjectRecord) {
            return ((ObjectRecord) bean).getObjectId();
        }
        // Other beans are serialized and their objectId field is read. Gson omits null fields, so
        // a missing or null id gives null.
        JsonElement id = GSON.toJsonTree(bean).getAsJsonObject().get("objectId");
        return id == null ? null : id.getAsString();
    }

    private static <T> List<LCObject> toObjects(List<T> beans) {
        List<LCObject> objects = new ArrayList<>();
        for (T bean : beans) {
            objects.add(toObject(bean, objectId(bean), bean.getClass(), null));
        }
        return objects;
    }

    private static LCObject toObject(Object bean, String objectId, Class<?> clazz, String skip) {
        String name = className(bean, clazz);
        // A null id makes a new object. Otherwise it makes a reference to the existing row, so put
        // only overwrites the copied fields.
        LCObject object = objectId == null ? new LCObject(name) : LCObject.createWithoutData(name, objectId);
        for (Map.Entry<String, Object> field : toMap(GSON.toJsonTree(bean).getAsJsonObject()).entrySet()) {
            String key = field.getKey();
            // Server-managed keys, keys starting with an underscore, and skip are never copied. A
            // null skip excludes nothing extra, because equals(null) is false.
            if (!key.equals("objectId") && !key.equals("createdAt") && !key.equals("updatedAt") && !key.startsWith("_")
                    && !key.equals(skip)) {
                object.put(key, field.getValue());
            }
        }
        return object;
    }

    private static <T> T toBean(LCObject object, Class<T> clazz) {
        // A copy is taken so the SDK's own map is not changed. Server data is given no objectId of
        // its own here, so it is added before conversion.
        Map<String, Object> data = new LinkedHashMap<>(object.getServerData());
        data.put("objectId", object.getObjectId());
        // Gson ignores keys that the bean has no field for.
        T bean = GSON.fromJson(JSON.toJSONString(data), clazz);
        if (bean instanceof ObjectRecord) {
            ((ObjectRecord) bean).setObjectId(object.getObjectId());
        }
        return bean;
    }

    private static Map<String, Object> toMap(JsonObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            map.put(e.getKey(), toPlain(e.getValue()));
        }
        return map;
    }

    /**
     * Recurses through objects and arrays, so the result holds only maps, lists, booleans,
     * numbers, strings and nulls. JSON null becomes Java null.
     */
    private static Object toPlain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonObject()) {
            return toMap(e.getAsJsonObject());
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(toPlain(item));
            }
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
    }
}
