/*
 * Stateless singleton that returns gen_getScenicCount_fn's numeric result for the given item, so
 * one shared instance serves every call.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.UTSJSONObject

private typealias GetScenicCount = (item: UTSJSONObject) -> Number
private object GenPagesBuyExplanationPackageSetupGetScenicCount: GetScenicCount {
    override fun invoke(item: UTSJSONObject): Number {
        return GenPagesBuyExplanationPackage.gen_getScenicCount_fn(item)
    }
}
