/*
 * Returns the style string that gen_circleStyle_fn builds for one RenderCircle from the captured
 * pan, stage size and scale refs.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.Ref

internal class CircleStyleFn(
	private val panX: Ref<Number>,
	private val stageWidth: Ref<Number>,
	private val scale: Ref<Number>,
	private val panY: Ref<Number>,
	private val stageHeight: Ref<Number>
): (RenderCircle) -> String {
	override fun invoke(circle: RenderCircle):String {
		return gen_circleStyle_fn(panX, stageWidth, scale, panY, stageHeight, circle);
	}
}
