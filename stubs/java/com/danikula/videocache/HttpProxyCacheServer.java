// Stand-in for AndroidVideoCache (com.danikula.videocache): plays a cached copy when there is one, else the url while a copy is downloaded into the cache.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final FileNameGenerator names;
    private final Set<String> loading = new HashSet<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private HttpProxyCacheServer(Builder b) {
        cacheRoot = b.cacheRoot;
        names = b.names;
    }

    public String getProxyUrl(String url) {
        if (url == null || !url.startsWith("http")) return url;
        File file = new File(cacheRoot, names.generate(url));
        if (file.exists()) return Uri.fromFile(file).toString();
        synchronized (loading) {
            if (loading.add(url)) executor.execute(() -> download(url, file));
        }
        return url;
    }

    private void download(String url, File file) {
        File tmp = new File(file.getPath() + ".download");
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        } catch (Exception e) {
            tmp.delete();
        }
        if (tmp.exists()) tmp.renameTo(file);
        synchronized (loading) {
            loading.remove(url);
        }
    }

    public static class Builder {
        private File cacheRoot;
        private FileNameGenerator names = ProxyCacheUtils::computeMD5;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            names = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            cacheRoot.mkdirs();
            return new HttpProxyCacheServer(this);
        }
    }
}
