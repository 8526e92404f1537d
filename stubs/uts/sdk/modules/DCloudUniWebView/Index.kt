// Stand-in for the app framework's web-view module: the evalJS context (calls are recorded per web-view id) and the message event.
package uts.sdk.modules.DCloudUniWebView

import io.dcloud.uniapp.extapi.StandIn
import io.dcloud.uts.UTSArray

open class WebviewContext(val webviewId: String) {
    open fun evalJS(js: String) {
        StandIn.recordEvalJs(webviewId, js)
    }
}

open class UniWebViewMessageEventDetail(open var data: UTSArray<Any?>?)

/** What a web-view's onMessage handler receives when its page posts a message (the `webmsg` command). */
open class UniWebViewMessageEvent(open var detail: UniWebViewMessageEventDetail)
