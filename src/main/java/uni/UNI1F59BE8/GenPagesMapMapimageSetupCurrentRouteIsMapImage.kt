/*
 * A stateless singleton that exposes gen_currentRouteIsMapImage_fn as a Boolean-returning
 * callable.
 */
package uni.UNI1F59BE8

internal object GenPagesMapMapimageSetupCurrentRouteIsMapImage : Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesMapMapimage.gen_currentRouteIsMapImage_fn()
    }
}
