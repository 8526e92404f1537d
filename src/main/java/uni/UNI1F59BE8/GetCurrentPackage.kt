/*
 * Invoked with no arguments, it passes the computed packageList and the typenum ref to
 * gen_getCurrentPackage_fn and returns its result, which may be null.
 */
package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class GetCurrentPackage (packageList: ComputedRef<UTSArray<UTSJSONObject>>, typenum: Ref<Number>) : () -> UTSJSONObject?
{
    val packageList=packageList
    val typenum=typenum
    override operator fun invoke() = GenPagesBuyExplanationPackageNew.gen_getCurrentPackage_fn(packageList, typenum)
}
