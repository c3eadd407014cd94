/*
 * Process-wide registry, created lazily as a singleton, that maps layout type ids to layout
 * classes and may hold a committed template ShareBuilder. ShareBuilder reads both when
 * constructed: it fills in missing built-in layout types and copies the template's controller.
 * Register replaces the whole layout map after resetting the singleton, and Builder.commit stores
 * a builder as the template.
 */
package com.cynolor.app.base.bsnl_share;

import com.cynolor.app.base.bsnl_share.annotation.LayoutType;
import com.cynolor.app.base.bsnl_share.listener.layout.BaseDefaultLayoutType;

import java.util.HashMap;
import java.util.Map;

public class ShareConfigure {
    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile ShareConfigure instance;
    private ShareBuilder builder;
    private Map<Integer,Class<? extends BaseDefaultLayoutType>> mapLayout=new HashMap();

    public static Builder Builder(){
        return new Builder();
    }

    public void addLayutType(@LayoutType int type, Class<? extends BaseDefaultLayoutType> c){
        // Writes to the current singleton's map rather than this object's own field; the two
        // differ only when this object is an instance that destroy has already dropped.
        getInstance().mapLayout.put(type,c);
    }
    public boolean isDefaultLayoutType(){
        return mapLayout!=null&&!mapLayout.isEmpty()&&mapLayout.containsKey(-2);
    }
    public boolean istLayoutType(@LayoutType int type ){
        return mapLayout!=null&&!mapLayout.isEmpty()&&mapLayout.containsKey(type);
    }
    public static Register Register(){
        // Drops the singleton first, discarding the template builder and all registered layouts;
        // the next getInstance creates an empty instance.
        destroy();
        return new Register();
    }

    public static void destroy(){
        if (instance!=null){
            instance=null;
        }
    }

    public static ShareConfigure getInstance() {
        if (instance == null) {
            synchronized (ShareConfigure.class) {
                if (instance == null) {
                    instance = new ShareConfigure();
                }
            }
        }
        return instance;
    }
    public Map<Integer,Class<? extends BaseDefaultLayoutType>> getMapLayout(){
        return mapLayout;
    }

    /**
     * 获取默认ShareBuilder
     */
    public ShareBuilder getBuilder() {
        return builder;
    }
    /**
     * Returns null for an unregistered type.
     */
    public Class<? extends BaseDefaultLayoutType> getLayoutType(@LayoutType int type){
        if (mapLayout!=null&&!mapLayout.isEmpty()&&mapLayout.containsKey(type)){
            return mapLayout.get(type);
        }
        return null;
    }

    public static class Register{
        private Map<Integer,Class<? extends BaseDefaultLayoutType>> mapLayout=new HashMap();
        public Register addLayutType(@LayoutType int type, Class<? extends BaseDefaultLayoutType> c){
            mapLayout.put(type,c);
            return this;
        }
        public void commit(){
            // Replaces the map wholesale, so types not added to this Register are gone; a later
            // ShareBuilder built with no template committed re-adds any missing -2, -3 and -1.
            ShareConfigure.getInstance().mapLayout=mapLayout;
        }
    }

    public static class Builder extends ShareBuilder {
        @Override
        public void commit() {
            // Later ShareBuilder constructions deep-copy this builder's controller as their
            // starting point.
            ShareConfigure.getInstance().builder=this;
        }
    }
}
