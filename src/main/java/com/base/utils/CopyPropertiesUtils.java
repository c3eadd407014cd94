/*
 * Copies values between two objects, possibly of different classes, by reflection. One way matches
 * fields by name; the other pairs getX or isX methods on the source with setX methods on the
 * target. The private collectors walk each object's class chain up to, but not including, Object,
 * listing subclass members first, and the find helpers return the first name match in that order.
 * copyProperties is the exclude variant with no exclusions and prints its exceptions,
 * copyProperties2 swallows any exception, and the include and exclude variants pass exceptions on
 * to the caller.
 */
package com.base.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Description ：类属性的复制
 */

public class CopyPropertiesUtils {


    /**
     * 按同名字段拷贝值
     * @param orig
     * @param target
     */
    public static void copyProperties2(Object orig, Object target) {
        try {
            // Fields are matched only by name, so a target field of an incompatible type makes set
            // throw. That ends the loop and leaves later fields uncopied, and the empty catch
            // hides the failure.
            Field[] origField = getDeclaredFields(orig);
            Field[] targetField = getDeclaredFields(target);
            for (int i = 0; i < origField.length; i++) {
                Field origF=origField[i];
                // Because subclass fields come first, a name declared at several levels of the
                // target resolves to the most derived field.
                Field targetF = findFieldByName(targetField, origF
                        .getName());
                if (targetF != null && !Modifier.isStatic(targetF.getModifiers())) {
                    targetF.setAccessible(true);
                    origF.setAccessible(true);
                    // Static target fields are skipped; only instance fields are copied.
                    targetF.set(target, origF.get(orig));
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 按排除列表拷贝
     * @param orig
     * @param target
     * @param excludeFiled
     * @throws Exception
     */
    public static void copyPropertiesExclude(Object orig, Object target, String[] excludeFiled) throws Exception {
        List<String> excludeEleList = null;
        // A null or empty exclusion array means every getter and setter pair is copied.
        if (excludeFiled == null || excludeFiled.length <= 0) {
            excludeEleList = null;
        } else {
            excludeEleList = Arrays.asList(excludeFiled);
        }
        Method[] origMethod = getDeclaredMethods(orig);
        Method[] targetMethod = getDeclaredMethods(target);
        for (int i = 0; i < origMethod.length; i++) {
            Method origMet = origMethod[i];
            String origName = origMet.getName();
            int start = 0;
            // The prefix test uses contains, not startsWith, so any method name containing "get"
            // is treated as having a three-character prefix. Names containing neither "get" nor
            // "is", such as most setters, are skipped.
            if(origName.contains("get")){
                start = 3;
            }else  if(origName.contains("is")){
                start =2;
            }
            if (start <= 0) {
                continue;
            }
            if (excludeEleList != null) {
                // Exclusions are compared with the whole remaining name in lower case: getUserName
                // yields "username", so the array must hold "username", not "userName".
                if (excludeEleList.contains(origName.substring(start).toLowerCase())) {
                    continue;
                }
            }
            // The setter is found by name alone, so getAge pairs with the first setAge in the
            // target's chain, whatever its parameter type.
            Method temarGet = findMethodByName(targetMethod, "set"+origName.substring(start));
            if (temarGet != null) {
                Object obj = origMet.invoke(orig);
                // Null values and empty collections are not written, so the target keeps its
                // current value for those properties.
                if (obj != null) {
                    if(obj instanceof Collection){
                        Collection coll=(Collection) obj;
                        if (coll != null && coll.size() > 0) {
                            temarGet.invoke(target, obj);
                        }
                    }else{
                        temarGet.invoke(target, obj);
                    }
                }
            }
        }
    }


    /**
     * 按照集合包含的拷贝
     * @param orig
     * @param target
     * @param excludeFiled
     * @throws Exception
     */
    public static void copyPropertiesInclude(Object orig, Object target, String[] excludeFiled) throws Exception {
        List<String> excludeEleList = null;
        if (excludeFiled == null || excludeFiled.length <= 0) {
            // With nothing listed, nothing is copied.
            return;
        }
        excludeEleList = Arrays.asList(excludeFiled);
        // Unlike the exclude variant, only methods declared directly on each object's own class
        // are searched, so inherited getters and setters are ignored.
        Method[] origMethod = orig.getClass().getDeclaredMethods();
        Method[] targetMethod = target.getClass().getDeclaredMethods();
        for (int i = 0; i < origMethod.length; i++) {
            Method origMet = origMethod[i];
            String origName = origMet.getName();
            int start = 0;
            if(origName.contains("get")){
                start = 3;
            }else  if(origName.contains("is")){
                start =2;
            }
            if (start <= 0) {
                continue;
            }
            String fieldName=origName.substring(start);
            // Only the first letter is lower-cased here, so getUserName must be listed as
            // "userName".
            fieldName=fieldName.substring(0,1).toLowerCase()+fieldName.substring(1);
            //不在列表中则跳过
            if(!excludeEleList.contains(fieldName)){
                continue;
            }
            Method temarGet = findMethodByName(targetMethod, "set"+origName.substring(start));
            if (temarGet != null) {
                Object obj = origMet.invoke(orig);
                if (obj != null) {
                    if(obj instanceof Collection){
                        Collection coll=(Collection) obj;
                        if (coll != null && coll.size() > 0) {
                            temarGet.invoke(target, obj);
                        }
                    }else{
                        temarGet.invoke(target, obj);
                    }
                }
            }
        }
    }

    /**
     *
     * @param orig
     * @param target
     */
    public static void copyProperties(Object orig, Object target) {
        try {
            // Reflection exceptions are printed and swallowed, so a failure part-way through
            // leaves the target partly updated.
            copyPropertiesExclude(orig,target,null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据名字获取属性
     * @param fields
     * @param name
     * @return
     */
    public static Field findFieldByName(Field[] fields, String name) {
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * 根据名称获取方法
     * @param methods
     * @param name
     * @return
     */
    public static Method findMethodByName(Method[] methods, String name){
        for(int i=0;i<methods.length;i++){
            if(methods[i].getName().equals(name)){
                return methods[i];
            }
        }
        return null;
    }
    private static Field[] getDeclaredFields(Object obj) {
        Class clazz = obj.getClass();
        List<Field> fieldList = new ArrayList<Field>();
        // The walk stops at Object, so Object's members are never collected. The resulting array
        // lists the runtime class first and then each superclass in turn.
        while (clazz != null && !clazz.getCanonicalName().equals("java.lang.Object")) {
            fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));
            clazz = clazz.getSuperclass();
        }
        Field[] filenArr = new Field[fieldList.size()];
        fieldList.toArray(filenArr);

        return filenArr;
    }

    /**
     * 获取方法迭代
     * @param obj
     * @return
     */
    private static Method[] getDeclaredMethods(Object obj) {
        Class clazz = obj.getClass();
        List<Method> methodList = new ArrayList<Method>();
        while (clazz != null && !clazz.getCanonicalName().equals("java.lang.Object")) {
            methodList.addAll(Arrays.asList(clazz.getDeclaredMethods()));
            clazz = clazz.getSuperclass();
        }
        Method[] methodArr = new Method[methodList.size()];
        methodList.toArray(methodArr);

        return methodArr;
    }

}
