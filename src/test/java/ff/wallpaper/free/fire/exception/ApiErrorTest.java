/*
 * Tests how ApiObserver turns failures into ApiException: a server error reply, a refused
 * connection, and any other throwable. Recorder keeps the last failure and whether onSuccess and
 * onFinish ran, so each test can check that a failure still finishes and never reports success.
 * The first two tests go through CachedPhotoRepository.register against the AppTest server; the
 * last one feeds an error Flowable straight in.
 */
package ff.wallpaper.free.fire.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.Flowable;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;

public class ApiErrorTest extends AppTest {


    /** Records what an ApiObserver hands on. */
    private static class Recorder<T> extends ApiObserver<T> {
        /**
         * Stays null until onFailure runs, which is what the tests wait on.
         */
        ApiException failure;
        boolean succeeded;
        boolean finished;

        @Override
        public void onSuccess(T data) {
            succeeded = true;
        }

        @Override
        public void onFailure(ApiException e) {
            failure = e;
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    @Test
    public void serverErrorReplyGivesTheServersMessage() throws Exception {
        Recorder<VersionInfo> recorder = new Recorder<>();
        // Registration without a device id: the server answers 400 with its error body.
        CachedPhotoRepository.getInstance().register(new DeviceRequest()).subscribe(recorder);
        waitUntil(() -> recorder.failure != null);
        assertEquals("deviceId is required", recorder.failure.getMessage());
        assertTrue(recorder.finished && !recorder.succeeded);
    }

    @Test
    public void unreachableServerIsANetworkError() throws Exception {
        int port;
        // Binding to port 0 and closing the socket at once leaves a free port with nothing
        // listening, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("ff.server", "http://127.0.0.1:" + port + "/");
        try {
            Recorder<VersionInfo> recorder = new Recorder<>();
            DeviceRequest request = new DeviceRequest();
            request.deviceId = "device-1";
            CachedPhotoRepository.getInstance().register(request).subscribe(recorder);
            waitUntil(() -> recorder.failure != null);
            assertTrue(recorder.failure.getCause() instanceof IOException);
            assertTrue(recorder.failure.getMessage().startsWith("Network is not connected"));
        } finally {
            System.setProperty("ff.server", server.baseUrl());
        }
    }

    @Test
    public void otherErrorsAreWrappedAsApiException() {
        Recorder<String> recorder = new Recorder<>();
        IllegalStateException boom = new IllegalStateException("boom");
        // There is no waitUntil here: an error Flowable signals during subscribe on the calling
        // thread, so the recorder is already filled when subscribe returns.
        Flowable.<String>error(boom).subscribe(recorder);
        assertEquals(boom, recorder.failure.getCause());
        assertEquals("boom", recorder.failure.getMessage());
        assertTrue(recorder.finished && !recorder.succeeded);
    }
}
