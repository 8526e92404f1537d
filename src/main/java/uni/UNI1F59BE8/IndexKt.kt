package uni.UNI1F59BE8

import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// 隐私授权系统
private var privacyAuthOpening = false
/**
 * Stays null until a request is assigned.
 */
private var tradeConfigRequest: UTSPromise<UTSJSONObject>? = null

/**
 * Top-level properties initialise in textual order, so this must stay above appConfig; moved
 * below, AppConfig would receive an uninitialised runtime.
 */
private val runBlock1 = initRuntime()
private val appConfig = AppConfig(config, runBlock1)
private val PRIVACY_AUTH_KEY = "privacy_authorized"
/**
 * This path includes a non-ASCII file name and must match the bundled static file exactly.
 */
private val TRADE_CONFIG_URL = "/static/config/地图列表.json"

private val GenAppClass = CreateVueAppComponent()
private val GenComponentsAppPopupAppPopupClass = CreateVueComponent()
private val GenComponentsAppTabbarAppTabbarClass = CreateVueComponent()

private val DEFAULT_ANDROID_DOWNLOAD_URL = "https://www.vendor.example/download/app/dl.apk"
private val DEFAULT_IOS_DOWNLOAD_URL = "https://apps.apple.com/app/idAPP_STORE_ID" 
private val GenComponentsAppUpdateDialogAppUpdateDialogClass = CreateVueComponent()
// 更新检查相关类型定义
open class VersionCheckResponse (
    open var code: String,
    open var msg: String,
    open var data: VersionData?
)

/**
 * data may be null in VersionCheckResponse, so these fields exist only when a body was returned.
 */
open class VersionData (
    open var version: String,
    open var desc: String,
    open var hasUpgrade: Boolean,
    open var updateType: Number
)
private val BASE_URL = "https://www.vendor.example"
/**
 * Evaluated once when the file loads; later code sees this cached value, not a fresh query.
 */
private  val _platform = getCurrentPlatform()
private val GenComponentsAudioControlAudioControlClass = CreateVueComponent()
private val GenPagesIndexIndexClass = CreateVueComponent()
private val GenPagesIndexSearchClass = CreateVueComponent()
private val GenPagesMyMyIndexClass = CreateVueComponent()
private val GenComponentsAppNavbarAppNavbarClass = CreateVueComponent()
private val GenComponentsAppSearchAppSearchClass = CreateVueComponent()
private val GenComponentsAppTabsAppTabsClass = CreateVueComponent()
private val GenPagesDemoComponentsClass = CreateVueComponent()
private val GenPagesMySettingClass = CreateVueComponent()
private val GenPagesMyUsereditClass = CreateVueComponent()
private val GenPagesMyYhxyClass = CreateVueComponent()
private val GenPagesMyYinsiClass = CreateVueComponent()
private val GenPagesCommonYonghuClass = CreateVueComponent()
private val GenPagesCommonYinsiClass = CreateVueComponent()
private val GenPagesCommonPrivacyAuthClass = CreateVueComponent()
private val GenComponentsAppListAppListClass = CreateVueComponent()
private val GenPagesMyCollectionClass = CreateVueComponent()
private val GenPagesMyCommentClass = CreateVueComponent()
private val GenPagesMyUpvoteClass = CreateVueComponent()
private val GenPagesMyBrowseClass = CreateVueComponent()
private val GenPagesOrderOrderCenterClass = CreateVueComponent()
private val GenPagesPartnerCenterAddUserClass = CreateVueComponent()
private val GenPagesPartnerCenterPartnerCenterClass = CreateVueComponent()
private val GenPagesPartnerCenterApplyforClass = CreateVueComponent()
private val GenPagesPartnerCenterBusineClass = CreateVueComponent()
private val GenPagesPartnerCenterBusinedetaillistClass = CreateVueComponent()
private val GenPagesPartnerCenterWithdrawallistClass = CreateVueComponent()
private val GenPagesPartnerCenterWithdrawalClass = CreateVueComponent()
private val GenPagesPartnerCenterPartnerWithdrawalClass = CreateVueComponent()
private val GenPagesAlbumAlbumClass = CreateVueComponent()
private val GenPagesAlbumListClass = CreateVueComponent()
private val GenPagesDetailsDetailsListClass = CreateVueComponent()
private val GenPagesDetailsExplanationWordsClass = CreateVueComponent()
private val GenPagesDetailsScenicAreaSceneryClass = CreateVueComponent()
private val GenPagesCommonLoginClass = CreateVueComponent()
private val GenPagesCommonLogintwoClass = CreateVueComponent()
private val GenPagesCommonRegisterClass = CreateVueComponent()
private val GenPagesCenterCenterClass = CreateVueComponent()
private val GenPagesCenterSelectScenicClass = CreateVueComponent()
/**
 * Read once from the global Math object at load. The non-null cast throws if Math or PI is absent,
 * which fails the whole file's initialisation.
 */
private val PI = getGlobalThis()?.get("Math")?.get("PI") as Number
private val earthRadius = Number(6378245)
private val eccentricitySquared = Number(0.00669342162296594323)
private val GenPagesMapMaptwoClass = CreateVueComponent()
private val GenPagesMapMapimageClass = CreateVueComponent()
private val GenPagesBuyExplanationPackageClass = CreateVueComponent()
private val GenPagesBuyExplanationPackageNewClass = CreateVueComponent()
private val GenSubpkgAiPagesMuseumExhibitionListClass = CreateVueComponent()
private val GenSubpkgAiPagesCameraCameratwoClass = CreateVueComponent()
/**
 * The page that opens first at launch; its style keys apply per platform.
 */
private val __uniLaunchPage = Map<String, Any>(
    "url" to "pages/index/index",
    "style" to UTSJSONObject(
        "navigationBarTitleText" to "景区语音导览",
        "navigationBarBackgroundColor" to "#cdcdcd",
        "navigationBarTextStyle" to "white",
        "app-plus" to UTSJSONObject(
            "bounce" to "none",
            "bounceBackground" to "#cdcdcd",
            "scrollIndicator" to false
        ),
        "mp-weixin" to UTSJSONObject(
            "usingComponents" to UTSJSONObject()
        )
    )
)
/**
 * Unlike VersionCheckResponse, data here is non-null, so a reply without a data object cannot be
 * held in this type.
 */
open class VersionResponse (
    open var code: String,
    open var msg: String,
    open var data: VersionInfo
)

/**
 * updateUrl maps keys to download links; an absent key yields no value, so callers need their own
 * fallback.
 */
open class VersionInfo (
    open var appVersion: String,
    open var hasNewVersion: Boolean,
    open var isForceRefresh: Boolean,
    open var updateContent: String,
    open var updateUrl: Map<String, String>
)
