// Stand-in for the TopOn adapter: string helper; returns its input as it is.
package com.anythink.adapter.wm;

public class tkwa_2 {
    public static String tkwa(String a, String b) {
        return a;
    }
}
