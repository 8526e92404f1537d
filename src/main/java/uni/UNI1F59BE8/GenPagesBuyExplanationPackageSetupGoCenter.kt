/*
 * Callable that forwards the held pageId box to gen_goCenter_fn on each call.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref.ObjectRef

private typealias GoCenter = () -> Unit
/**
 * ObjectRef is Kotlin's mutable box for a captured local, so writes to pageId elsewhere are
 * visible here.
 */
private class GenPagesBuyExplanationPackageSetupGoCenter(private val pageId: ObjectRef<String>): GoCenter {
    override fun invoke() {
        return GenPagesBuyExplanationPackage.gen_goCenter_fn(pageId)
    }
}
