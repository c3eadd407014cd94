/*
 * Makes deep copies by serializing an object graph into an in-memory byte array and reading it
 * back. Every reachable object must be Serializable, or the write throws.
 */
package com.cynolor.app.base.bsnl_share.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class CopyUtils {
    /**
     * Nested elements are copied as well and are not shared with src; the result is only cast back
     * to List.
     */
    public static List deepcopy(List src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bos);
        out.writeObject(src);

        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        ObjectInputStream in = new ObjectInputStream(bis);
        return (List) in.readObject();
    }

    /**
     * A null src is allowed: it serializes and reads back as null.
     */
    public static Object deepcopy(Object src) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bos);
        out.writeObject(src);

        ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
        ObjectInputStream in = new ObjectInputStream(bis);
        return in.readObject();
    }

}
