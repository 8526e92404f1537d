/*
 * Static helpers that build WebView messages, media-session caller details and tracing-config
 * builders, and set an input editor's accepted content types, with no logic beyond each platform
 * call.
 */
package androidx.tracing;

import android.media.session.MediaSessionManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * Each member other than noOp passes its arguments unchanged to one platform constructor or field.
 */
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    // Does nothing.
    public static void noOp() {
    }

    public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    /**
     * Each call returns a new builder, so settings made on one never reach another.
     */
    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    /**
     * Stores the array reference itself and replaces any earlier value, so later changes to the
     * caller's array show through editorInfo.
     */
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
