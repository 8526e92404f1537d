/*
 * One-argument callable that passes token data to gen_saveLogin_fn along with a bound backToSource
 * flag. HandleLoginRef receives this kind of function as saveLogin.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/**
 * backToSource is a mutable Ref.BooleanRef box, so gen_saveLogin_fn sees whatever value it holds
 * when the call is made.
 */
internal class SaveLoginRef(
    private val backToSource: Ref.BooleanRef
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveLogin_fn",
    "gen_saveLogin_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uts/UTSJSONObject;)V",
    0
), (UTSJSONObject) -> Any? {
    override fun invoke(tokenData: UTSJSONObject) {
        return GenPagesCommonLogintwo.gen_saveLogin_fn(backToSource, tokenData)
    }
}
