package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * The first lambda supplies the app's options from GenApp's static members, and the second builds
 * the instance. Only the app's factory and the component factories take no renderer.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "app", name = "", inheritAttrs = GenApp.inheritAttrs, inject = GenApp.inject, props = GenApp.props, propsNeedCastKeys = GenApp.propsNeedCastKeys, emits = GenApp.emits, components = GenApp.components, styles = GenApp.styles)
}, fun(instance): GenApp {
    return GenApp(instance)
})

// Converts WGS-84 coordinates to GCJ-02; coordinates outside China are returned unchanged.
fun wgs84ToGcj02(wgsLat: Number, wgsLng: Number): UTSArray<Number> {
    // Points that fail the bounds check come back unchanged and in the same latitude-first order,
    // so callers get the same array shape either way.
    if (outOfChina(wgsLat, wgsLng)) {
        return _uA(wgsLat, wgsLng)
    }
    // These are the same axis and eccentricity as the top-level a and ee, kept local so this
    // function does not depend on them.
    val axis: Number = 6378245.0
    val eccentricitySquared: Number = 0.006693421622965943
    // Both offsets are measured from 105°E, 35°N, and both transform calls take the longitude
    // offset first, even though this function receives latitude first. Swapping the arguments here
    // would silently give a wrong shift rather than an error.
    val dLat = transformLat(wgsLng - 105.0, wgsLat - 35.0)
    val dLng = transformLng(wgsLng - 105.0, wgsLat - 35.0)
    val radLat = wgsLat / 180.0 * Math.PI
    val sinLat = Math.sin(radLat)
    // magic is 1 − ee·sin²(lat). It is exactly 1 at the equator and only slightly below 1
    // elsewhere, so sqrtMagic is never zero.
    val magic = 1.0 - eccentricitySquared * sinLat * sinLat
    val sqrtMagic = Math.sqrt(magic)
    // This turns the offset dLat into degrees using the meridian radius of curvature, a(1 − ee) /
    // magic^1.5. For example, near 35°N, magic is about 0.9978, so one unit of dLat is about
    // 9.0e-6 degrees of latitude.
    val mgLat = dLat * 180.0 / (axis * (1.0 - eccentricitySquared) / (magic * sqrtMagic) * Math.PI)
    // This turns dLng into degrees using the radius of the parallel, a / sqrt(magic) · cos(lat).
    // At the equator the divisor is a·π ≈ 2.0037848e7, so one unit of dLng is about 8.98e-6
    // degrees. The divisor shrinks toward zero as cos(lat) approaches 0.
    val mgLng = dLng * 180.0 / (axis / sqrtMagic * Math.cos(radLat) * Math.PI)
    // The result keeps the caller's order, latitude first. wgs84ToGcj02__1 returns longitude
    // first, so the two results cannot be used in each other's place.
    return _uA(wgsLat + mgLat, wgsLng + mgLng)
}

/**
 * The factories with type "component" build instances from the instance alone, while the "page"
 * factories below also receive a renderer. Moving a class between the two kinds means changing
 * both the type string and the constructor lambda.
 */
val GenComponentsAudioControlAudioControlClass = CreateVueComponent(GenComponentsAudioControlAudioControl::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAudioControlAudioControl.inheritAttrs, inject = GenComponentsAudioControlAudioControl.inject, props = GenComponentsAudioControlAudioControl.props, propsNeedCastKeys = GenComponentsAudioControlAudioControl.propsNeedCastKeys, emits = GenComponentsAudioControlAudioControl.emits, components = GenComponentsAudioControlAudioControl.components, styles = GenComponentsAudioControlAudioControl.styles)
}, fun(instance): GenComponentsAudioControlAudioControl {
    return GenComponentsAudioControlAudioControl(instance)
})

/**
 * Every registration passes an empty name. The options are otherwise read entirely from the
 * class's own static inheritAttrs, inject, props, propsNeedCastKeys, emits, components and styles.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles)
}, fun(instance, renderer): GenPagesIndexIndex {
    return GenPagesIndexIndex(instance, renderer)
})

val GenPagesIndexSearchClass = CreateVueComponent(GenPagesIndexSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexSearch.inheritAttrs, inject = GenPagesIndexSearch.inject, props = GenPagesIndexSearch.props, propsNeedCastKeys = GenPagesIndexSearch.propsNeedCastKeys, emits = GenPagesIndexSearch.emits, components = GenPagesIndexSearch.components, styles = GenPagesIndexSearch.styles)
}, fun(instance, renderer): GenPagesIndexSearch {
    return GenPagesIndexSearch(instance, renderer)
})

// Replaces the first occurrence of each of YYYY, MM, DD, HH, mm and ss in fmt with the zero-padded date parts.
fun formatDate(timestamp: Number, fmt: String = "YYYY-MM-DD HH:mm"): String {
    // timestamp is handed to Date unchanged, so its unit and epoch are whatever Date expects.
    // Every field below is read in local time.
    val date = Date(timestamp)
    // The year is not padded, so a year below 1000 yields fewer than four digits in place of YYYY.
    val year = date.getFullYear().toString(10)
    // getMonth is zero-based, so 1 is added before padding: a month index of 2 becomes "03".
    val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
    val day = date.getDate().toString(10).padStart(2, "0")
    val hours = date.getHours().toString(10).padStart(2, "0")
    val minutes = date.getMinutes().toString(10).padStart(2, "0")
    val seconds = date.getSeconds().toString(10).padStart(2, "0")
    // Each replacement inserts only digits, so a later token can never match text an earlier one
    // produced. MM and mm differ only in case, and the match is case-sensitive, which keeps month
    // and minutes apart. A fmt without a given token keeps that part of the string as written.
    return fmt.replace("YYYY", year).replace("MM", month).replace("DD", day).replace("HH", hours).replace("mm", minutes).replace("ss", seconds)
}

val GenPagesMyMyIndexClass = CreateVueComponent(GenPagesMyMyIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyMyIndex.inheritAttrs, inject = GenPagesMyMyIndex.inject, props = GenPagesMyMyIndex.props, propsNeedCastKeys = GenPagesMyMyIndex.propsNeedCastKeys, emits = GenPagesMyMyIndex.emits, components = GenPagesMyMyIndex.components, styles = GenPagesMyMyIndex.styles)
}, fun(instance, renderer): GenPagesMyMyIndex {
    return GenPagesMyMyIndex(instance, renderer)
})

val GenComponentsAppNavbarAppNavbarClass = CreateVueComponent(GenComponentsAppNavbarAppNavbar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppNavbarAppNavbar.inheritAttrs, inject = GenComponentsAppNavbarAppNavbar.inject, props = GenComponentsAppNavbarAppNavbar.props, propsNeedCastKeys = GenComponentsAppNavbarAppNavbar.propsNeedCastKeys, emits = GenComponentsAppNavbarAppNavbar.emits, components = GenComponentsAppNavbarAppNavbar.components, styles = GenComponentsAppNavbarAppNavbar.styles)
}, fun(instance): GenComponentsAppNavbarAppNavbar {
    return GenComponentsAppNavbarAppNavbar(instance)
})

val GenComponentsAppSearchAppSearchClass = CreateVueComponent(GenComponentsAppSearchAppSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppSearchAppSearch.inheritAttrs, inject = GenComponentsAppSearchAppSearch.inject, props = GenComponentsAppSearchAppSearch.props, propsNeedCastKeys = GenComponentsAppSearchAppSearch.propsNeedCastKeys, emits = GenComponentsAppSearchAppSearch.emits, components = GenComponentsAppSearchAppSearch.components, styles = GenComponentsAppSearchAppSearch.styles)
}, fun(instance): GenComponentsAppSearchAppSearch {
    return GenComponentsAppSearchAppSearch(instance)
})

val GenComponentsAppTabsAppTabsClass = CreateVueComponent(GenComponentsAppTabsAppTabs::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppTabsAppTabs.inheritAttrs, inject = GenComponentsAppTabsAppTabs.inject, props = GenComponentsAppTabsAppTabs.props, propsNeedCastKeys = GenComponentsAppTabsAppTabs.propsNeedCastKeys, emits = GenComponentsAppTabsAppTabs.emits, components = GenComponentsAppTabsAppTabs.components, styles = GenComponentsAppTabsAppTabs.styles)
}, fun(instance): GenComponentsAppTabsAppTabs {
    return GenComponentsAppTabsAppTabs(instance)
})

val GenPagesDemoComponentsClass = CreateVueComponent(GenPagesDemoComponents::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDemoComponents.inheritAttrs, inject = GenPagesDemoComponents.inject, props = GenPagesDemoComponents.props, propsNeedCastKeys = GenPagesDemoComponents.propsNeedCastKeys, emits = GenPagesDemoComponents.emits, components = GenPagesDemoComponents.components, styles = GenPagesDemoComponents.styles)
}, fun(instance, renderer): GenPagesDemoComponents {
    return GenPagesDemoComponents(instance, renderer)
})

val GenPagesMySettingClass = CreateVueComponent(GenPagesMySetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMySetting.inheritAttrs, inject = GenPagesMySetting.inject, props = GenPagesMySetting.props, propsNeedCastKeys = GenPagesMySetting.propsNeedCastKeys, emits = GenPagesMySetting.emits, components = GenPagesMySetting.components, styles = GenPagesMySetting.styles)
}, fun(instance, renderer): GenPagesMySetting {
    return GenPagesMySetting(instance, renderer)
})

val GenPagesMyUsereditClass = CreateVueComponent(GenPagesMyUseredit::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyUseredit.inheritAttrs, inject = GenPagesMyUseredit.inject, props = GenPagesMyUseredit.props, propsNeedCastKeys = GenPagesMyUseredit.propsNeedCastKeys, emits = GenPagesMyUseredit.emits, components = GenPagesMyUseredit.components, styles = GenPagesMyUseredit.styles)
}, fun(instance, renderer): GenPagesMyUseredit {
    return GenPagesMyUseredit(instance, renderer)
})

val GenPagesMyYhxyClass = CreateVueComponent(GenPagesMyYhxy::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyYhxy.inheritAttrs, inject = GenPagesMyYhxy.inject, props = GenPagesMyYhxy.props, propsNeedCastKeys = GenPagesMyYhxy.propsNeedCastKeys, emits = GenPagesMyYhxy.emits, components = GenPagesMyYhxy.components, styles = GenPagesMyYhxy.styles)
}, fun(instance, renderer): GenPagesMyYhxy {
    return GenPagesMyYhxy(instance, renderer)
})

val GenPagesMyYinsiClass = CreateVueComponent(GenPagesMyYinsi::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyYinsi.inheritAttrs, inject = GenPagesMyYinsi.inject, props = GenPagesMyYinsi.props, propsNeedCastKeys = GenPagesMyYinsi.propsNeedCastKeys, emits = GenPagesMyYinsi.emits, components = GenPagesMyYinsi.components, styles = GenPagesMyYinsi.styles)
}, fun(instance, renderer): GenPagesMyYinsi {
    return GenPagesMyYinsi(instance, renderer)
})

val GenPagesCommonYonghuClass = CreateVueComponent(GenPagesCommonYonghu::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonYonghu.inheritAttrs, inject = GenPagesCommonYonghu.inject, props = GenPagesCommonYonghu.props, propsNeedCastKeys = GenPagesCommonYonghu.propsNeedCastKeys, emits = GenPagesCommonYonghu.emits, components = GenPagesCommonYonghu.components, styles = GenPagesCommonYonghu.styles)
}, fun(instance, renderer): GenPagesCommonYonghu {
    return GenPagesCommonYonghu(instance, renderer)
})

val GenPagesCommonYinsiClass = CreateVueComponent(GenPagesCommonYinsi::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonYinsi.inheritAttrs, inject = GenPagesCommonYinsi.inject, props = GenPagesCommonYinsi.props, propsNeedCastKeys = GenPagesCommonYinsi.propsNeedCastKeys, emits = GenPagesCommonYinsi.emits, components = GenPagesCommonYinsi.components, styles = GenPagesCommonYinsi.styles)
}, fun(instance, renderer): GenPagesCommonYinsi {
    return GenPagesCommonYinsi(instance, renderer)
})

val GenPagesCommonPrivacyAuthClass = CreateVueComponent(GenPagesCommonPrivacyAuth::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonPrivacyAuth.inheritAttrs, inject = GenPagesCommonPrivacyAuth.inject, props = GenPagesCommonPrivacyAuth.props, propsNeedCastKeys = GenPagesCommonPrivacyAuth.propsNeedCastKeys, emits = GenPagesCommonPrivacyAuth.emits, components = GenPagesCommonPrivacyAuth.components, styles = GenPagesCommonPrivacyAuth.styles)
}, fun(instance, renderer): GenPagesCommonPrivacyAuth {
    return GenPagesCommonPrivacyAuth(instance, renderer)
})

val GenComponentsAppListAppListClass = CreateVueComponent(GenComponentsAppListAppList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppListAppList.inheritAttrs, inject = GenComponentsAppListAppList.inject, props = GenComponentsAppListAppList.props, propsNeedCastKeys = GenComponentsAppListAppList.propsNeedCastKeys, emits = GenComponentsAppListAppList.emits, components = GenComponentsAppListAppList.components, styles = GenComponentsAppListAppList.styles)
}, fun(instance): GenComponentsAppListAppList {
    return GenComponentsAppListAppList(instance)
})

val GenPagesMyCollectionClass = CreateVueComponent(GenPagesMyCollection::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyCollection.inheritAttrs, inject = GenPagesMyCollection.inject, props = GenPagesMyCollection.props, propsNeedCastKeys = GenPagesMyCollection.propsNeedCastKeys, emits = GenPagesMyCollection.emits, components = GenPagesMyCollection.components, styles = GenPagesMyCollection.styles)
}, fun(instance, renderer): GenPagesMyCollection {
    return GenPagesMyCollection(instance, renderer)
})

val GenPagesMyCommentClass = CreateVueComponent(GenPagesMyComment::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyComment.inheritAttrs, inject = GenPagesMyComment.inject, props = GenPagesMyComment.props, propsNeedCastKeys = GenPagesMyComment.propsNeedCastKeys, emits = GenPagesMyComment.emits, components = GenPagesMyComment.components, styles = GenPagesMyComment.styles)
}, fun(instance, renderer): GenPagesMyComment {
    return GenPagesMyComment(instance, renderer)
})

val GenPagesMyUpvoteClass = CreateVueComponent(GenPagesMyUpvote::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyUpvote.inheritAttrs, inject = GenPagesMyUpvote.inject, props = GenPagesMyUpvote.props, propsNeedCastKeys = GenPagesMyUpvote.propsNeedCastKeys, emits = GenPagesMyUpvote.emits, components = GenPagesMyUpvote.components, styles = GenPagesMyUpvote.styles)
}, fun(instance, renderer): GenPagesMyUpvote {
    return GenPagesMyUpvote(instance, renderer)
})

val GenPagesMyBrowseClass = CreateVueComponent(GenPagesMyBrowse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMyBrowse.inheritAttrs, inject = GenPagesMyBrowse.inject, props = GenPagesMyBrowse.props, propsNeedCastKeys = GenPagesMyBrowse.propsNeedCastKeys, emits = GenPagesMyBrowse.emits, components = GenPagesMyBrowse.components, styles = GenPagesMyBrowse.styles)
}, fun(instance, renderer): GenPagesMyBrowse {
    return GenPagesMyBrowse(instance, renderer)
})

val GenPagesOrderOrderCenterClass = CreateVueComponent(GenPagesOrderOrderCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesOrderOrderCenter.inheritAttrs, inject = GenPagesOrderOrderCenter.inject, props = GenPagesOrderOrderCenter.props, propsNeedCastKeys = GenPagesOrderOrderCenter.propsNeedCastKeys, emits = GenPagesOrderOrderCenter.emits, components = GenPagesOrderOrderCenter.components, styles = GenPagesOrderOrderCenter.styles)
}, fun(instance, renderer): GenPagesOrderOrderCenter {
    return GenPagesOrderOrderCenter(instance, renderer)
})

val GenPagesPartnerCenterAddUserClass = CreateVueComponent(GenPagesPartnerCenterAddUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterAddUser.inheritAttrs, inject = GenPagesPartnerCenterAddUser.inject, props = GenPagesPartnerCenterAddUser.props, propsNeedCastKeys = GenPagesPartnerCenterAddUser.propsNeedCastKeys, emits = GenPagesPartnerCenterAddUser.emits, components = GenPagesPartnerCenterAddUser.components, styles = GenPagesPartnerCenterAddUser.styles)
}, fun(instance, renderer): GenPagesPartnerCenterAddUser {
    return GenPagesPartnerCenterAddUser(instance, renderer)
})

val GenPagesPartnerCenterPartnerCenterClass = CreateVueComponent(GenPagesPartnerCenterPartnerCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterPartnerCenter.inheritAttrs, inject = GenPagesPartnerCenterPartnerCenter.inject, props = GenPagesPartnerCenterPartnerCenter.props, propsNeedCastKeys = GenPagesPartnerCenterPartnerCenter.propsNeedCastKeys, emits = GenPagesPartnerCenterPartnerCenter.emits, components = GenPagesPartnerCenterPartnerCenter.components, styles = GenPagesPartnerCenterPartnerCenter.styles)
}, fun(instance, renderer): GenPagesPartnerCenterPartnerCenter {
    return GenPagesPartnerCenterPartnerCenter(instance, renderer)
})

val GenPagesPartnerCenterApplyforClass = CreateVueComponent(GenPagesPartnerCenterApplyfor::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterApplyfor.inheritAttrs, inject = GenPagesPartnerCenterApplyfor.inject, props = GenPagesPartnerCenterApplyfor.props, propsNeedCastKeys = GenPagesPartnerCenterApplyfor.propsNeedCastKeys, emits = GenPagesPartnerCenterApplyfor.emits, components = GenPagesPartnerCenterApplyfor.components, styles = GenPagesPartnerCenterApplyfor.styles)
}, fun(instance, renderer): GenPagesPartnerCenterApplyfor {
    return GenPagesPartnerCenterApplyfor(instance, renderer)
})

val GenPagesPartnerCenterBusineClass = CreateVueComponent(GenPagesPartnerCenterBusine::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterBusine.inheritAttrs, inject = GenPagesPartnerCenterBusine.inject, props = GenPagesPartnerCenterBusine.props, propsNeedCastKeys = GenPagesPartnerCenterBusine.propsNeedCastKeys, emits = GenPagesPartnerCenterBusine.emits, components = GenPagesPartnerCenterBusine.components, styles = GenPagesPartnerCenterBusine.styles)
}, fun(instance, renderer): GenPagesPartnerCenterBusine {
    return GenPagesPartnerCenterBusine(instance, renderer)
})

val GenPagesPartnerCenterBusinedetaillistClass = CreateVueComponent(GenPagesPartnerCenterBusinedetaillist::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterBusinedetaillist.inheritAttrs, inject = GenPagesPartnerCenterBusinedetaillist.inject, props = GenPagesPartnerCenterBusinedetaillist.props, propsNeedCastKeys = GenPagesPartnerCenterBusinedetaillist.propsNeedCastKeys, emits = GenPagesPartnerCenterBusinedetaillist.emits, components = GenPagesPartnerCenterBusinedetaillist.components, styles = GenPagesPartnerCenterBusinedetaillist.styles)
}, fun(instance, renderer): GenPagesPartnerCenterBusinedetaillist {
    return GenPagesPartnerCenterBusinedetaillist(instance, renderer)
})

val GenPagesPartnerCenterWithdrawallistClass = CreateVueComponent(GenPagesPartnerCenterWithdrawallist::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterWithdrawallist.inheritAttrs, inject = GenPagesPartnerCenterWithdrawallist.inject, props = GenPagesPartnerCenterWithdrawallist.props, propsNeedCastKeys = GenPagesPartnerCenterWithdrawallist.propsNeedCastKeys, emits = GenPagesPartnerCenterWithdrawallist.emits, components = GenPagesPartnerCenterWithdrawallist.components, styles = GenPagesPartnerCenterWithdrawallist.styles)
}, fun(instance, renderer): GenPagesPartnerCenterWithdrawallist {
    return GenPagesPartnerCenterWithdrawallist(instance, renderer)
})

val GenPagesPartnerCenterWithdrawalClass = CreateVueComponent(GenPagesPartnerCenterWithdrawal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterWithdrawal.inheritAttrs, inject = GenPagesPartnerCenterWithdrawal.inject, props = GenPagesPartnerCenterWithdrawal.props, propsNeedCastKeys = GenPagesPartnerCenterWithdrawal.propsNeedCastKeys, emits = GenPagesPartnerCenterWithdrawal.emits, components = GenPagesPartnerCenterWithdrawal.components, styles = GenPagesPartnerCenterWithdrawal.styles)
}, fun(instance, renderer): GenPagesPartnerCenterWithdrawal {
    return GenPagesPartnerCenterWithdrawal(instance, renderer)
})

val GenPagesPartnerCenterPartnerWithdrawalClass = CreateVueComponent(GenPagesPartnerCenterPartnerWithdrawal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPartnerCenterPartnerWithdrawal.inheritAttrs, inject = GenPagesPartnerCenterPartnerWithdrawal.inject, props = GenPagesPartnerCenterPartnerWithdrawal.props, propsNeedCastKeys = GenPagesPartnerCenterPartnerWithdrawal.propsNeedCastKeys, emits = GenPagesPartnerCenterPartnerWithdrawal.emits, components = GenPagesPartnerCenterPartnerWithdrawal.components, styles = GenPagesPartnerCenterPartnerWithdrawal.styles)
}, fun(instance, renderer): GenPagesPartnerCenterPartnerWithdrawal {
    return GenPagesPartnerCenterPartnerWithdrawal(instance, renderer)
})

val GenPagesAlbumAlbumClass = CreateVueComponent(GenPagesAlbumAlbum::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAlbumAlbum.inheritAttrs, inject = GenPagesAlbumAlbum.inject, props = GenPagesAlbumAlbum.props, propsNeedCastKeys = GenPagesAlbumAlbum.propsNeedCastKeys, emits = GenPagesAlbumAlbum.emits, components = GenPagesAlbumAlbum.components, styles = GenPagesAlbumAlbum.styles)
}, fun(instance, renderer): GenPagesAlbumAlbum {
    return GenPagesAlbumAlbum(instance, renderer)
})

val GenPagesAlbumListClass = CreateVueComponent(GenPagesAlbumList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAlbumList.inheritAttrs, inject = GenPagesAlbumList.inject, props = GenPagesAlbumList.props, propsNeedCastKeys = GenPagesAlbumList.propsNeedCastKeys, emits = GenPagesAlbumList.emits, components = GenPagesAlbumList.components, styles = GenPagesAlbumList.styles)
}, fun(instance, renderer): GenPagesAlbumList {
    return GenPagesAlbumList(instance, renderer)
})

val GenPagesDetailsDetailsListClass = CreateVueComponent(GenPagesDetailsDetailsList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDetailsDetailsList.inheritAttrs, inject = GenPagesDetailsDetailsList.inject, props = GenPagesDetailsDetailsList.props, propsNeedCastKeys = GenPagesDetailsDetailsList.propsNeedCastKeys, emits = GenPagesDetailsDetailsList.emits, components = GenPagesDetailsDetailsList.components, styles = GenPagesDetailsDetailsList.styles)
}, fun(instance, renderer): GenPagesDetailsDetailsList {
    return GenPagesDetailsDetailsList(instance, renderer)
})

val GenPagesDetailsExplanationWordsClass = CreateVueComponent(GenPagesDetailsExplanationWords::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDetailsExplanationWords.inheritAttrs, inject = GenPagesDetailsExplanationWords.inject, props = GenPagesDetailsExplanationWords.props, propsNeedCastKeys = GenPagesDetailsExplanationWords.propsNeedCastKeys, emits = GenPagesDetailsExplanationWords.emits, components = GenPagesDetailsExplanationWords.components, styles = GenPagesDetailsExplanationWords.styles)
}, fun(instance, renderer): GenPagesDetailsExplanationWords {
    return GenPagesDetailsExplanationWords(instance, renderer)
})

val GenPagesDetailsScenicAreaSceneryClass = CreateVueComponent(GenPagesDetailsScenicAreaScenery::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesDetailsScenicAreaScenery.inheritAttrs, inject = GenPagesDetailsScenicAreaScenery.inject, props = GenPagesDetailsScenicAreaScenery.props, propsNeedCastKeys = GenPagesDetailsScenicAreaScenery.propsNeedCastKeys, emits = GenPagesDetailsScenicAreaScenery.emits, components = GenPagesDetailsScenicAreaScenery.components, styles = GenPagesDetailsScenicAreaScenery.styles)
}, fun(instance, renderer): GenPagesDetailsScenicAreaScenery {
    return GenPagesDetailsScenicAreaScenery(instance, renderer)
})

val GenPagesCommonLoginClass = CreateVueComponent(GenPagesCommonLogin::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonLogin.inheritAttrs, inject = GenPagesCommonLogin.inject, props = GenPagesCommonLogin.props, propsNeedCastKeys = GenPagesCommonLogin.propsNeedCastKeys, emits = GenPagesCommonLogin.emits, components = GenPagesCommonLogin.components, styles = GenPagesCommonLogin.styles)
}, fun(instance, renderer): GenPagesCommonLogin {
    return GenPagesCommonLogin(instance, renderer)
})

val GenPagesCommonLogintwoClass = CreateVueComponent(GenPagesCommonLogintwo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonLogintwo.inheritAttrs, inject = GenPagesCommonLogintwo.inject, props = GenPagesCommonLogintwo.props, propsNeedCastKeys = GenPagesCommonLogintwo.propsNeedCastKeys, emits = GenPagesCommonLogintwo.emits, components = GenPagesCommonLogintwo.components, styles = GenPagesCommonLogintwo.styles)
}, fun(instance, renderer): GenPagesCommonLogintwo {
    return GenPagesCommonLogintwo(instance, renderer)
})

val GenPagesCommonRegisterClass = CreateVueComponent(GenPagesCommonRegister::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCommonRegister.inheritAttrs, inject = GenPagesCommonRegister.inject, props = GenPagesCommonRegister.props, propsNeedCastKeys = GenPagesCommonRegister.propsNeedCastKeys, emits = GenPagesCommonRegister.emits, components = GenPagesCommonRegister.components, styles = GenPagesCommonRegister.styles)
}, fun(instance, renderer): GenPagesCommonRegister {
    return GenPagesCommonRegister(instance, renderer)
})

val GenPagesCenterCenterClass = CreateVueComponent(GenPagesCenterCenter::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCenterCenter.inheritAttrs, inject = GenPagesCenterCenter.inject, props = GenPagesCenterCenter.props, propsNeedCastKeys = GenPagesCenterCenter.propsNeedCastKeys, emits = GenPagesCenterCenter.emits, components = GenPagesCenterCenter.components, styles = GenPagesCenterCenter.styles)
}, fun(instance, renderer): GenPagesCenterCenter {
    return GenPagesCenterCenter(instance, renderer)
})

val GenPagesCenterSelectScenicClass = CreateVueComponent(GenPagesCenterSelectScenic::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCenterSelectScenic.inheritAttrs, inject = GenPagesCenterSelectScenic.inject, props = GenPagesCenterSelectScenic.props, propsNeedCastKeys = GenPagesCenterSelectScenic.propsNeedCastKeys, emits = GenPagesCenterSelectScenic.emits, components = GenPagesCenterSelectScenic.components, styles = GenPagesCenterSelectScenic.styles)
}, fun(instance, renderer): GenPagesCenterSelectScenic {
    return GenPagesCenterSelectScenic(instance, renderer)
})

/**
 * This literal has more digits than a double can hold; it rounds to the same double as Math.PI.
 */
val PI: Number = 3.1415926535897932384626
// Semi-major axis of the Krasovsky ellipsoid
val a: Number = 6378245.0
// Squared eccentricity of the Krasovsky ellipsoid
val ee: Number = 0.00669342162296594323

/**
 * This is a plain rectangle test with longitude first: every point inside these bounds is treated
 * as inside and gets shifted. The edges themselves count as inside because the comparisons are
 * strict.
 */
fun outOfChina__1(lng: Number, lat: Number): Boolean {
    return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}

/**
 * The arguments are offsets from 105°E, 35°N, not absolute coordinates. With both at 0 the result
 * is exactly −100.
 */
fun transformLat__1(lng: Number, lat: Number): Number {
    // Math.abs keeps the square root defined for points west of 105°E, where lng is negative.
    val ret: Number = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng))
    return ret +
        (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0 +
        (20.0 * Math.sin(lat * PI) + 40.0 * Math.sin(lat / 3.0 * PI)) * 2.0 / 3.0 +
        (160.0 * Math.sin(lat / 12.0 * PI) + 320 * Math.sin(lat * PI / 30.0)) * 2.0 / 3.0
}

/**
 * The arguments are offsets in the same way as transformLat__1. With both at 0 the result is
 * exactly 300.
 */
fun transformLng__1(lng: Number, lat: Number): Number {
    val ret: Number = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng))
    // Unlike transformLat__1, the last two sine groups here depend only on the longitude offset.
    return ret +
        (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0 +
        (20.0 * Math.sin(lng * PI) + 40.0 * Math.sin(lng / 3.0 * PI)) * 2.0 / 3.0 +
        (150.0 * Math.sin(lng / 12.0 * PI) + 300.0 * Math.sin(lng / 30.0 * PI)) * 2.0 / 3.0
}

// Same conversion as wgs84ToGcj02, taking and returning longitude first.
fun wgs84ToGcj02__1(lng: Number, lat: Number): UTSArray<Number> {
    if (outOfChina__1(lng, lat)) {
        return _uA(lng, lat)
    }
    // Worked value: at exactly 105°E, 35°N both offsets are 0, every sine term vanishes, and dLat
    // is −100 and dLng is 300. That gives a shift of about −0.0009° in latitude and +0.0033° in
    // longitude.
    val dLat = transformLat__1(lng - 105.0, lat - 35.0)
    val dLng = transformLng__1(lng - 105.0, lat - 35.0)
    val radLat = lat / 180.0 * PI
    val sinLat = Math.sin(radLat)
    // This mirrors wgs84ToGcj02 but reads the top-level PI, a and ee. A change to those values
    // affects only this version.
    val magic = 1 - ee * sinLat * sinLat
    val sqrtMagic = Math.sqrt(magic)
    val mgLat = dLat * 180.0 / (a * (1 - ee) / (magic * sqrtMagic) * PI)
    // The cos(lat) in the divisor cannot reach zero here, because outOfChina__1 has already
    // rejected any latitude above 55.8271.
    val mgLng = dLng * 180.0 / (a / sqrtMagic * Math.cos(radLat) * PI)
    val gcjLat = lat + mgLat
    // The result is longitude first, matching this function's parameter order and the opposite of
    // wgs84ToGcj02.
    return _uA(lng + mgLng, gcjLat)
}

val GenPagesMapMaptwoClass = CreateVueComponent(GenPagesMapMaptwo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMapMaptwo.inheritAttrs, inject = GenPagesMapMaptwo.inject, props = GenPagesMapMaptwo.props, propsNeedCastKeys = GenPagesMapMaptwo.propsNeedCastKeys, emits = GenPagesMapMaptwo.emits, components = GenPagesMapMaptwo.components, styles = GenPagesMapMaptwo.styles)
}, fun(instance, renderer): GenPagesMapMaptwo {
    return GenPagesMapMaptwo(instance, renderer)
})

val GenPagesMapMapimageClass = CreateVueComponent(GenPagesMapMapimage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMapMapimage.inheritAttrs, inject = GenPagesMapMapimage.inject, props = GenPagesMapMapimage.props, propsNeedCastKeys = GenPagesMapMapimage.propsNeedCastKeys, emits = GenPagesMapMapimage.emits, components = GenPagesMapMapimage.components, styles = GenPagesMapMapimage.styles)
}, fun(instance, renderer): GenPagesMapMapimage {
    return GenPagesMapMapimage(instance, renderer)
})

val GenPagesBuyExplanationPackageClass = CreateVueComponent(GenPagesBuyExplanationPackage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesBuyExplanationPackage.inheritAttrs, inject = GenPagesBuyExplanationPackage.inject, props = GenPagesBuyExplanationPackage.props, propsNeedCastKeys = GenPagesBuyExplanationPackage.propsNeedCastKeys, emits = GenPagesBuyExplanationPackage.emits, components = GenPagesBuyExplanationPackage.components, styles = GenPagesBuyExplanationPackage.styles)
}, fun(instance, renderer): GenPagesBuyExplanationPackage {
    return GenPagesBuyExplanationPackage(instance, renderer)
})

val GenPagesBuyExplanationPackageNewClass = CreateVueComponent(GenPagesBuyExplanationPackageNew::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesBuyExplanationPackageNew.inheritAttrs, inject = GenPagesBuyExplanationPackageNew.inject, props = GenPagesBuyExplanationPackageNew.props, propsNeedCastKeys = GenPagesBuyExplanationPackageNew.propsNeedCastKeys, emits = GenPagesBuyExplanationPackageNew.emits, components = GenPagesBuyExplanationPackageNew.components, styles = GenPagesBuyExplanationPackageNew.styles)
}, fun(instance, renderer): GenPagesBuyExplanationPackageNew {
    return GenPagesBuyExplanationPackageNew(instance, renderer)
})

val GenSubpkgAiPagesMuseumExhibitionListClass = CreateVueComponent(GenSubpkgAiPagesMuseumExhibitionList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpkgAiPagesMuseumExhibitionList.inheritAttrs, inject = GenSubpkgAiPagesMuseumExhibitionList.inject, props = GenSubpkgAiPagesMuseumExhibitionList.props, propsNeedCastKeys = GenSubpkgAiPagesMuseumExhibitionList.propsNeedCastKeys, emits = GenSubpkgAiPagesMuseumExhibitionList.emits, components = GenSubpkgAiPagesMuseumExhibitionList.components, styles = GenSubpkgAiPagesMuseumExhibitionList.styles)
}, fun(instance, renderer): GenSubpkgAiPagesMuseumExhibitionList {
    return GenSubpkgAiPagesMuseumExhibitionList(instance, renderer)
})

val GenSubpkgAiPagesCameraCameratwoClass = CreateVueComponent(GenSubpkgAiPagesCameraCameratwo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpkgAiPagesCameraCameratwo.inheritAttrs, inject = GenSubpkgAiPagesCameraCameratwo.inject, props = GenSubpkgAiPagesCameraCameratwo.props, propsNeedCastKeys = GenSubpkgAiPagesCameraCameratwo.propsNeedCastKeys, emits = GenSubpkgAiPagesCameraCameratwo.emits, components = GenSubpkgAiPagesCameraCameratwo.components, styles = GenSubpkgAiPagesCameraCameratwo.styles)
}, fun(instance, renderer): GenSubpkgAiPagesCameraCameratwo {
    return GenSubpkgAiPagesCameraCameratwo(instance, renderer)
})

/**
 * The app is created from GenAppClass on each call and returned under the key "app". Calling this
 * twice yields two separate app objects.
 */
fun createApp(): UTSJSONObject {
    return _uO("app" to createSSRApp(GenAppClass))
}
