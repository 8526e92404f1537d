/*
 * Bundles four reactive refs and the loadImageInfo callback into a zero-argument function that
 * runs gen_prepareImage_fn.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class GenPagesMapMapimageSetupPrepareImage(
	private val info: Ref<UTSJSONObject?>,
	private val imageCandidates: Ref<UTSArray<String>>,
	private val imageCandidateIndex: Ref<Number>,
	private val mapImage: Ref<String>,
	private val loadImageInfo: KFunction<Unit>
) : Function0<Unit> {
	override fun invoke() {
		this.execute()
	}

	/**
	 * The same Ref objects are passed on every call, not copies of their values taken at
	 * construction.
	 */
	fun execute() {
		return gen_prepareImage_fn(info, imageCandidates, imageCandidateIndex, mapImage, loadImageInfo)
	}
}
