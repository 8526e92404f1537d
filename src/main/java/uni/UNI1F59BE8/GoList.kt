/*
 * Binds the two string Refs so that GenPagesMapMaptwo.gen_goList_fn can be called later with no
 * arguments.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class GoList(private val newid: Ref<String>, private val newsid: Ref<String>): () -> Unit {
  override fun invoke() {
    GenPagesMapMaptwo.gen_goList_fn(this.newid, this.newsid)
  }
}
