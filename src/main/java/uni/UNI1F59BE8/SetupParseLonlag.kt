/*
 * Exposes GenPagesMapMaptwo.gen_parseLonlag_fn as a stateless singleton callable. It takes a
 * possibly null JSON object and returns the callee's array unchanged.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/** 指向 setup 内局部函数 gen_parseLonlag_fn 的函数引用：解析经纬度。 */
internal object SetupParseLonlag: (UTSJSONObject?) -> UTSArray<Number> {
    override fun invoke(raw: UTSJSONObject?): UTSArray<Number> {
        return GenPagesMapMaptwo.gen_parseLonlag_fn(raw)
    }
}
