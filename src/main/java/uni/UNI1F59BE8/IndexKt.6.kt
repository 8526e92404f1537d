package uni.UNI1F59BE8

import io.dcloud.uniapp.framework.UniApp
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp

// Page route table, app configuration, the entry point that mounts the app, and the app accessor.

private lateinit var GenPagesIndexIndexClass: CreateVueComponent
/**
 * definePageRoutes reads every one of these component classes. Each must be assigned before it
 * runs, because reading an unassigned lateinit throws UninitializedPropertyAccessException.
 */
private lateinit var GenPagesIndexSearchClass: CreateVueComponent
private lateinit var GenPagesMyMyIndexClass: CreateVueComponent
private lateinit var GenPagesDemoComponentsClass: CreateVueComponent
private lateinit var GenPagesMySettingClass: CreateVueComponent
private lateinit var GenPagesMyUsereditClass: CreateVueComponent
private lateinit var GenPagesMyYhxyClass: CreateVueComponent
private lateinit var GenPagesMyYinsiClass: CreateVueComponent
private lateinit var GenPagesCommonYonghuClass: CreateVueComponent
private lateinit var GenPagesCommonYinsiClass: CreateVueComponent
private lateinit var GenPagesCommonPrivacyAuthClass: CreateVueComponent
private lateinit var GenPagesMyCollectionClass: CreateVueComponent
private lateinit var GenPagesMyCommentClass: CreateVueComponent
private lateinit var GenPagesMyUpvoteClass: CreateVueComponent
private lateinit var GenPagesMyBrowseClass: CreateVueComponent
private lateinit var GenPagesOrderOrderCenterClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterAddUserClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterPartnerCenterClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterApplyforClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterBusineClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterBusinedetaillistClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterWithdrawallistClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterWithdrawalClass: CreateVueComponent
private lateinit var GenPagesPartnerCenterPartnerWithdrawalClass: CreateVueComponent
private lateinit var GenPagesAlbumAlbumClass: CreateVueComponent
private lateinit var GenPagesAlbumListClass: CreateVueComponent
private lateinit var GenPagesDetailsDetailsListClass: CreateVueComponent
private lateinit var GenPagesDetailsExplanationWordsClass: CreateVueComponent
private lateinit var GenPagesDetailsScenicAreaSceneryClass: CreateVueComponent
private lateinit var GenPagesCommonLoginClass: CreateVueComponent
private lateinit var GenPagesCommonLogintwoClass: CreateVueComponent
private lateinit var GenPagesCommonRegisterClass: CreateVueComponent
private lateinit var GenPagesCenterCenterClass: CreateVueComponent
private lateinit var GenPagesCenterSelectScenicClass: CreateVueComponent
private lateinit var GenPagesMapMaptwoClass: CreateVueComponent
private lateinit var GenPagesMapMapimageClass: CreateVueComponent
private lateinit var GenPagesBuyExplanationPackageClass: CreateVueComponent
private lateinit var GenPagesBuyExplanationPackageNewClass: CreateVueComponent
private lateinit var GenSubpkgAiPagesMuseumExhibitionListClass: CreateVueComponent
private lateinit var GenSubpkgAiPagesCameraCameratwoClass: CreateVueComponent
/**
 * The private setter means only this file can assign it. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var __uniLaunchPage: Map<String, Any>
    private set

/**
 * Entry point. Routes and app config are filled in before createApp() runs and before mount, so
 * both are complete by the time the app is created and mounted.
 */
fun main(app: UniNativeApp) {
    definePageRoutes()
    defineAppConfig()
    // Both casts are unchecked. A missing "app" key or a value of another type fails here, before
    // mount is reached.
    val o = createApp()["app"]
    (o as VueApp).mount(app, GenUniApp() as UniApp)
}

/**
 * Each push adds a path to the route table in the order written. Paths carry no leading slash,
 * unlike entryPagePath ("/pages/index/index"). Each path appears only once.
 */
fun definePageRoutes() {
    // This is the only route created with UniPageMeta(true), and it is the same page that
    // entryPagePath names. If the entry page changes, keep the two in step.
    __uniRoutes.push(
        UniPageRoute("pages/index/index", GenPagesIndexIndexClass, UniPageMeta(true), _uM(
            "navigationBarTitleText" to "古都旅听", 
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/index/search", GenPagesIndexSearchClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "搜索"
        ))
    )
    // Routes marked "navigationStyle" "custom" still set a title. The title key and the style key
    // are independent entries in the same map.
    __uniRoutes.push(
        UniPageRoute("pages/my/myIndex", GenPagesMyMyIndexClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的", 
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/demo/components", GenPagesDemoComponentsClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "组件 Demo", 
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/setting", GenPagesMySettingClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "设置"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/useredit", GenPagesMyUsereditClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "编辑资料"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/yhxy", GenPagesMyYhxyClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "用户协议"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/yinsi", GenPagesMyYinsiClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "隐私政策"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/yonghu", GenPagesCommonYonghuClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "用户服务协议"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/yinsi", GenPagesCommonYinsiClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "隐私政策"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/privacyAuth", GenPagesCommonPrivacyAuthClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "服务协议和隐私政策",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/collection", GenPagesMyCollectionClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的收藏"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/comment", GenPagesMyCommentClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的评价"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/upvote", GenPagesMyUpvoteClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的点赞"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/my/browse", GenPagesMyBrowseClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "浏览记录"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/order/orderCenter", GenPagesOrderOrderCenterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "我的订单"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/addUser", GenPagesPartnerCenterAddUserClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "提现账户"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/partnerCenter", GenPagesPartnerCenterPartnerCenterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "伙伴中心"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/applyfor", GenPagesPartnerCenterApplyforClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "申请加入"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/busine", GenPagesPartnerCenterBusineClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "展业赋能"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/businedetaillist", GenPagesPartnerCenterBusinedetaillistClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "激活码明细"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/withdrawallist", GenPagesPartnerCenterWithdrawallistClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "提现记录"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/withdrawal", GenPagesPartnerCenterWithdrawalClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "提现"
        ))
    )
    // "partnerWithdrawal" is titled as adding a withdrawal account, while "withdrawal" is the
    // withdrawal page itself. Route by path, not by title.
    __uniRoutes.push(
        UniPageRoute("pages/partnerCenter/partnerWithdrawal", GenPagesPartnerCenterPartnerWithdrawalClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "添加提现账户"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/album/album", GenPagesAlbumAlbumClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "景区详情",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/album/list", GenPagesAlbumListClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "讲解列表",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/details/detailsList", GenPagesDetailsDetailsListClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "景区详情"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/details/explanationWords", GenPagesDetailsExplanationWordsClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "讲解词"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/details/scenicAreaScenery", GenPagesDetailsScenicAreaSceneryClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "景区风貌"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/login", GenPagesCommonLoginClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "登录",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/logintwo", GenPagesCommonLogintwoClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "登录",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/common/register", GenPagesCommonRegisterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "注册"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/center/center", GenPagesCenterCenterClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "激活"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/center/select-scenic", GenPagesCenterSelectScenicClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "选择景区"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/map/maptwo", GenPagesMapMaptwoClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "地图",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/map/mapimage", GenPagesMapMapimageClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "地图",
            "navigationStyle" to "custom"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/buy/explanationPackage", GenPagesBuyExplanationPackageClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "讲解包"
        ))
    )
    __uniRoutes.push(
        UniPageRoute("pages/buy/explanationPackageNew", GenPagesBuyExplanationPackageNewClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "购买讲解包",
            "navigationStyle" to "custom"
        ))
    )
    // Routes under a subpackage include the subpackage root ("subpkg-ai/") in their path.
    __uniRoutes.push(
        UniPageRoute("subpkg-ai/pages/museum/exhibition-list", GenSubpkgAiPagesMuseumExhibitionListClass, UniPageMeta(false), _uM(
            "navigationBarTitleText" to "详情",
            "navigationStyle" to "custom"
        ))
    )
    // This is the only route with no navigationBarTitleText entry; its style map sets only
    // navigationStyle.
    __uniRoutes.push(
        UniPageRoute("subpkg-ai/pages/camera/cameratwo", GenSubpkgAiPagesCameraCameratwoClass, UniPageMeta(false), _uM(
            "navigationStyle" to "custom"
        ))
    )
}

/**
 * All fields are assigned before ready is set to true, so any reader that checks ready sees a
 * finished config.
 */
fun defineAppConfig() {
    __uniConfig.entryPagePath = "/pages/index/index"
    // These are app-wide style defaults. The index route's own title matches the global title
    // here.
    __uniConfig.globalStyle = _uM(
            "navigationBarTextStyle" to "black", 
            "navigationBarTitleText" to "古都旅听", 
            "navigationBarBackgroundColor" to "#F8F8F8", 
            "backgroundColor" to "#F8F8F8"
    )
    // Always returns null, so the app is configured with no tab bar.
    __uniConfig.getTabBarConfig = fun(): Map<String, Any>? {
        return null
    };
    // The getter is called once, here. Replacing getTabBarConfig later does not change tabBar
    // unless this assignment runs again.
    __uniConfig.tabBar = __uniConfig.getTabBarConfig()
    __uniConfig.conditionUrl = ""
    // The map is empty, so no uniIdRouter entries are configured.
    __uniConfig.uniIdRouter = _uM()
    
    // Must stay the last assignment, so ready is only true once every other field above is set.
    __uniConfig.ready = true
}

/**
 * Unchecked cast: this throws ClassCastException if uniApp holds anything other than a GenUniApp.
 * main mounts a GenUniApp instance.
 */
fun getApp(): GenUniApp {
	return (uniApp as GenUniApp)
}
