/*
 * Builds the zero-argument closure the index page holds as its no-op handler.
 */
package uni.UNI1F59BE8

/**
 * Captures nothing. Each call forwards straight to gen_noop_fn.
 */
internal fun GenPagesIndexIndexSetupNoop(): () -> Unit {
	return fun(){
		GenPagesIndexIndex.gen_noop_fn();
	}
}
