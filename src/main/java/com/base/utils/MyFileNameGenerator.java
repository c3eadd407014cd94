/*
 * Names video-cache files by the MD5 of the whole URL, so identical URLs share one file and any
 * change to the query gives a new one.
 */
package com.base.utils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        return ProxyCacheUtils.computeMD5(url);
    }
}
