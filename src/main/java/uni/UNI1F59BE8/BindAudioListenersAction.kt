/*
 * Binds the background audio manager, the audio state refs and the addmarkersmap function
 * reference into a no-argument callable. Its invoke forwards all six, unchanged, to
 * GenPagesMapMaptwo.gen_bindAudioListeners_fn. Construction neither reads the refs nor calls the
 * function reference.
 */
package uni.UNI1F59BE8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import io.dcloud.uniapp.vue.Ref as UniRef

internal class BindAudioListenersAction : Function0<Unit> {
	/**
	 * A Kotlin Ref.BooleanRef box is shared by reference. Any write the page function makes to its
	 * element is therefore seen by every other holder of this same instance.
	 */
	private val audioListenerBound: Ref.BooleanRef
	private val audio: BackgroundAudioManager
	private val audioMannagertype: UniRef<Boolean>
	private val progress: UniRef<Number>
	private val activenum: UniRef<String>
	private val addmarkersmap: KFunction<Unit>
	constructor(audioListenerBound: Ref.BooleanRef, audio: BackgroundAudioManager, audioMannagertype: UniRef<Boolean>, progress: UniRef<Number>, activenum: UniRef<String>, addmarkersmap: KFunction<Unit>) : super() {
		this.audioListenerBound = audioListenerBound
		this.audio = audio
		this.audioMannagertype = audioMannagertype
		this.progress = progress
		this.activenum = activenum
		this.addmarkersmap = addmarkersmap
	}
	override fun invoke() {
		GenPagesMapMaptwo.gen_bindAudioListeners_fn(this.audioListenerBound, this.audio, this.audioMannagertype, this.progress, this.activenum, this.addmarkersmap)
	}
}
