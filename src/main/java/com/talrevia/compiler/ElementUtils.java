/*
 * Builds names of generated implementation classes from a shared package prefix.
 */
package com.talrevia.compiler;

public class ElementUtils {

    /**
     * Public and mutable: changing it alters every name built afterwards.
     */
    public static String packageName = "com.http";

    public static String getImplName(Class<?> face) {
        // For example, an interface named Foo yields "com.http.Foo$Impl".
        return packageName + "." + face.getSimpleName() + "$Impl";
    }

}
