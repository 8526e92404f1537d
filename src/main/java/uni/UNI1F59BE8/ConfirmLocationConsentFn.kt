/*
 * Wraps confirmation of the location consent prompt as a no-argument function bound to page flags,
 * storage key and value, and location helpers.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * homePageVisible and locationConsentPrompting are plain Kotlin boxes and not Vue reactive refs,
 * so writing to them alone triggers no view update, unlike locationConsentVisible.
 */
internal class ConfirmLocationConsentFn(val homePageVisible: kotlin.jvm.internal.Ref.BooleanRef, val currentRouteIsHome: KFunction<Boolean>, val locationConsentVisible: Ref<Boolean>, val locationConsentPrompting: kotlin.jvm.internal.Ref.BooleanRef, val homeLocationConsentKey: String, val homeLocationConsentConfirmed: String, val requestLocation: KFunction<Unit>, val beginLocationFlow: KFunction<Number>): () -> Unit {
    override operator fun invoke() {
        return GenPagesIndexIndex.gen_confirmLocationConsent_fn(homePageVisible, currentRouteIsHome, locationConsentVisible, locationConsentPrompting, homeLocationConsentKey, homeLocationConsentConfirmed, requestLocation, beginLocationFlow)
    }
}
