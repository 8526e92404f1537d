package uni.UNI1F59BE8

// Bound reference to the map page's getLocationAuthorizationStatus function.
internal object GetLocationAuthorizationStatusFn : () -> String {
    override fun invoke(): String {
        // Captures no state, so one object instance serves every caller.
        return GenPagesMapMapimage.gen_getLocationAuthorizationStatus_fn()
    }
}
