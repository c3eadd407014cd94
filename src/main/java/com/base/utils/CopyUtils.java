/*
 * Deep-copies objects by writing them to an in-memory Java serialization stream and reading them
 * back, so every object in the graph must be Serializable.
 */
package com.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class CopyUtils {

    @SuppressWarnings("unchecked")
    public static Object deepcopy(Object o) throws Exception{
        // Any failure, such as NotSerializableException, is passed on to the caller.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(out);
        oos.writeObject(o);

        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        ObjectInputStream ois = new ObjectInputStream(in);
        return ois.readObject();

    }

    /**
     * 专门为 list 实现的深度拷贝方法
     */
    @SuppressWarnings("unchecked")
    public static List deepcopy(List src) {
        // Same round trip as the Object version, but any failure, such as a non-serializable
        // element, returns null instead of throwing.
        List dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = (List) in.readObject();
        } catch (Exception e) {
            return null;
        }
        return dest;
    }

}
