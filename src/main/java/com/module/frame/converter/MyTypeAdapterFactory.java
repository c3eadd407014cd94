/*
 * Gson factory that wraps each type's normal adapter so a value that fails to parse becomes null
 * instead of failing the whole read. Writing goes straight to the delegate; reading tries the
 * delegate and, on any throwable, skips the tokens left in the reader before returning null.
 */
package com.module.frame.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MyTypeAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        //获取原始的type类型Adapter
        final TypeAdapter delegate = gson.getDelegateAdapter(this, typeToken);
        TypeAdapter<T> typeAdapter = new TypeAdapter<T>() {

            // Reads and discards one value, recursing into arrays and objects until their elements
            // are used up; does nothing when hasNext reports no more elements at this level.
            private void consumeAll(JsonReader in) throws IOException {
                if (in.hasNext()) {
                    JsonToken token = in.peek();
                    if (token == JsonToken.STRING) {
                        in.nextString();
                    }else if (token == JsonToken.BEGIN_ARRAY) {
                        in.beginArray();
                        while (in.hasNext()) {
                            consumeAll(in);
                        }
                        in.endArray();
                    }  else if (token == JsonToken.BEGIN_OBJECT) {
                        in.beginObject();
                        while (in.hasNext()) {
                            consumeAll(in);
                        }
                        in.endObject();
                    }else if (token == JsonToken.END_ARRAY) {
                        in.endArray();
                    }  else if (token == JsonToken.END_OBJECT) {
                        in.endObject();
                    } else if (token == JsonToken.NUMBER) {
                        // Numbers are read as strings, so no numeric range or format has to fit.
                        in.nextString();
                    } else if (token == JsonToken.BOOLEAN) {
                        in.nextBoolean();
                    }else if (token == JsonToken.NAME) {
                        in.nextName();  // 读出属性名称
                        consumeAll(in); // 下一级内容，如果它的下一级还有内容，递回去把它读完。
                    } else if (token == JsonToken.NULL) {
                        in.nextNull();
                    }
                }
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                try {
                    // If the delegate throws, for example because an object was expected but a
                    // string arrived, the value is skipped and null is returned for it.
                    return (T) delegate.read(in);
                } catch (Throwable e) {
                    //解析失败时跳过剩余内容，返回null
                    consumeAll(in);
                    // The message is logged under a fixed tag; a throwable with no message logs
                    // the text null.
                    Log.e("解析失败", e.getMessage() + "");
                    return null;
                }
            }
        };
        return typeAdapter;
    }
}
