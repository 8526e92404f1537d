/*
 * Singleton one-argument callable that hands any raw web message value, null included, to
 * gen_normalizeWebMessage_fn and returns its UTSJSONObject.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object NormalizeWebMessageRef : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_normalizeWebMessage_fn",
    "gen_normalizeWebMessage_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSJSONObject;",
    0
), (Any?) -> Any? {
    /**
     * The result is declared nullable here, while OnCaptchaMsgRef takes this kind of function
     * typed as KFunction<UTSJSONObject>.
     */
    override fun invoke(raw: Any?): UTSJSONObject? {
        return GenPagesCommonLogintwo.gen_normalizeWebMessage_fn(raw)
    }
}
