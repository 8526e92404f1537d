/*
 * Two-argument callable that passes a method name and a JSON string to
 * GenPagesMapMaptwo.gen_callHtml_fn, together with the context getter and two shared boxes.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniWebView.WebviewContext

internal class CallHtmlAction : (String, String) -> Unit {
	private val getCtx: KFunction<WebviewContext>
	/**
	 * Nullable boxed context, so a value stored through one holder is visible to all the others.
	 */
	private val mapWebCtx: Ref.ObjectRef<WebviewContext?>
	private val mapCtxEvalWarned: Ref.BooleanRef
	constructor(getCtx: KFunction<WebviewContext>, mapWebCtx: Ref.ObjectRef<WebviewContext?>, mapCtxEvalWarned: Ref.BooleanRef) {
		this.getCtx = getCtx
		this.mapWebCtx = mapWebCtx
		this.mapCtxEvalWarned = mapCtxEvalWarned
	}
	override fun invoke(method: String, json: String) {
		GenPagesMapMaptwo.gen_callHtml_fn(this.getCtx, this.mapWebCtx, this.mapCtxEvalWarned, method, json)
	}
}
