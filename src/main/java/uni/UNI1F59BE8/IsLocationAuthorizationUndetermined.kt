/*
 * Turns GenPagesMapMapimage.gen_isLocationAuthorizationUndetermined_fn into a one-argument
 * predicate on a status string. Three reference strings are fixed when the object is built.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class IsLocationAuthorizationUndetermined(private val locationAuthUndetermined: String, private val locationAuthUndeterminedAlt: String, private val locationAuthUndeterminedCamel: String): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isLocationAuthorizationUndetermined_fn", "gen_isLocationAuthorizationUndetermined_fn(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Z", 0), Function1<String, Any?> {
    override fun invoke(status: String): Boolean {
        // The three captured strings are passed ahead of status, which matches the four-String
        // descriptor given to FunctionReferenceImpl.
        return GenPagesMapMapimage.gen_isLocationAuthorizationUndetermined_fn(this.locationAuthUndetermined, this.locationAuthUndeterminedAlt, this.locationAuthUndeterminedCamel, status)
    }
}
