package androidx.tracing;

import android.media.session.MediaSessionManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

/**
 * The m overloads differ only by parameter list.
 */
public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    // Empty outlined stub; does nothing.
    public static /* synthetic */ void noOp() {
    }

    public static /* synthetic */ WebMessage m(String data, WebMessagePort[] ports) {
        return new WebMessage(data, ports);
    }

    public static /* synthetic */ MediaSessionManager.RemoteUserInfo m(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static /* synthetic */ TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to it show through; a null
     * editorInfo throws NullPointerException.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        editorInfo.contentMimeTypes = contentMimeTypes;
    }
}
