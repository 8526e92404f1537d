/*
 * Returns the string gen_audioStatus_fn gives for the captured manager and ended flag; the flag is
 * a shared mutable box, so writes made elsewhere are seen on each call.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager

internal class AudioStatusFn(
	private val audio: BackgroundAudioManager,
	private val audioEnded: Ref.BooleanRef
): () -> String {
	override fun invoke():String {
		return gen_audioStatus_fn(audio, audioEnded);
	}
}
