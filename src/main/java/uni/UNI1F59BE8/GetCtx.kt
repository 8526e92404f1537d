/*
 * Turns GenPagesMapMaptwo.gen_getCtx_fn into a no-argument supplier of a nullable WebviewContext.
 * It passes the same ObjectRef and BooleanRef boxes on every call.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniWebView.WebviewContext

internal class GetCtx(private val mapWebCtx: Ref.ObjectRef<WebviewContext?>, private val mapCtxCreateWarned: Ref.BooleanRef): () -> WebviewContext? {
  override fun invoke(): WebviewContext? {
    return GenPagesMapMaptwo.gen_getCtx_fn(this.mapWebCtx, this.mapCtxCreateWarned)
  }
}
