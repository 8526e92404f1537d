/*
 * Holds the isAndroidApp Ref itself, not a copy of its value, so
 * GenPagesMapMaptwo.gen_isAndroidPlatform_fn gets the value current at call time.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class IsAndroidPlatform(private val isAndroidApp: Ref<Boolean>): () -> Boolean {
  override fun invoke(): Boolean {
    return GenPagesMapMaptwo.gen_isAndroidPlatform_fn(this.isAndroidApp)
  }
}
