/*
 * Stateless singleton exposing the home-route check as a function returning Boolean.
 */
package uni.UNI1F59BE8

internal object CurrentRouteIsHomeFn: () -> Boolean {
    override operator fun invoke(): Boolean {
        return GenPagesIndexIndex.gen_currentRouteIsHome_fn()
    }
}
