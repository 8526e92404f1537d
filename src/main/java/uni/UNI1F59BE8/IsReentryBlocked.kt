/*
 * Binds one string array to GenPagesMapMapimage.gen_isReentryBlocked_fn, yielding a predicate on
 * an id string.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The array reference itself is stored, so any later change other code makes to that array shows
 * in each call.
 */
internal class IsReentryBlocked(private val reentryBlockedIds: UTSArray<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isReentryBlocked_fn", "gen_isReentryBlocked_fn(Lio/dcloud/uts/UTSArray;Ljava/lang/String;)Z", 0), Function1<String, Any?> {
    override fun invoke(id: String): Boolean {
        return GenPagesMapMapimage.gen_isReentryBlocked_fn(this.reentryBlockedIds, id)
    }
}
