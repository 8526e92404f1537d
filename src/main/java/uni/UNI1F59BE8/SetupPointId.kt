package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

/** 指向 setup 内局部函数 gen_pointId_fn 的函数引用：取 point 对象的 id。 */
internal object SetupPointId: (UTSJSONObject) -> String {
    override fun invoke(point: UTSJSONObject): String {
        // Stateless, so one object instance serves every point lookup.
        return GenPagesMapMaptwo.gen_pointId_fn(point)
    }
}
