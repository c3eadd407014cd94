package com.alsano.club.module.club;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alsano.club.module.club.view.VideoPickUpActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.club.model.VideoPickUpModel;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Video pick-up: a shared link is opened in the pick-up screen and the video in its page is found. */
@RunWith(RobolectricTestRunner.class)
public class VideoPickUpTest {

    @Before
    public void started() {
        ClubTestSupport.started();
    }

    @Test
    public void videoAddressIsPickedUpFromTheSharedPage() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/share/1", exchange -> {
            byte[] page = "<html><body><video class=\"v\" src=\"/v/clip.mp4?t=1\"></video></body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            String shared = "看看这个视频 " + base + "/share/1 复制打开";
            String video = ClubTestSupport.offMain(() -> new VideoPickUpModel().getPickUpExplain(shared).blockingFirst());
            assertEquals(base + "/v/clip.mp4?t=1", video);
        } finally {
            server.stop(0);
        }
    }
}
