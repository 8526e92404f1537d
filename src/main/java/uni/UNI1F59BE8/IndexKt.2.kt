package uni.UNI1F59BE8

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

// Top-level constants and the app, component and page definitions, built in this order at startup.

val runBlock1 = run {
    // The lambda reads GenApp.styles each time the framework asks for app styles, instead of
    // capturing a value now. The run block yields Unit, so runBlock1 holds nothing useful. It
    // exists only so this assignment happens during this file's initialisation, ahead of every
    // declaration below it.
    __uniConfig.getAppStyles = {
        GenApp
            .styles
    }
}

/**
 * Built once at file initialisation, and every reader of this top-level value gets this same
 * instance.
 */
val appConfig = AppConfig(0, 0, null)

/**
 * Anything that reads or writes under this key depends only on the string value. Renaming the
 * constant is harmless, but changing the text means nothing matches what was used under the old
 * text.
 */
val PRIVACY_AUTH_KEY = "privacyPolicyAuthorized"

/**
 * A complete address with its own host, not a path joined to BASE_URL. Changing BASE_URL leaves
 * this one pointing where it did.
 */
val TRADE_CONFIG_URL = "https://www.guide-app.example/app-api/trade/config/get"

/**
 * The app root is created with CreateVueAppComponent, not CreateVueComponent, and is typed "app".
 * The first function builds a new options object each time it runs. The second wraps a framework
 * instance in GenApp.
 */
val GenAppClass = CreateVueAppComponent(
    GenApp::class.java,
    fun(): VueComponentOptions {
        // The app declares no inject, props, emits or components of its own: each is a new empty
        // map or array. Styles come from GenApp.styles, the same source the app-styles hook above
        // reads.
        return VueComponentOptions(
            name = "",
            inheritAttrs = true,
            type = "app",
            inject = Map(),
            props = Map(),
            propsNeedCastKeys = UTSArray(),
            emits = Map(),
            components = Map(),
            styles = GenApp.styles,
            setup = fun(props: VueComponent): Any? {
                // The parameter named props is really the component instance. The cast holds
                // because the factory below only ever creates GenApp. It would throw
                // ClassCastException if any other instance reached it.
                return GenApp.setup(props as GenApp)
            }
        )
    },
    fun(instance): GenApp {
        // The app factory receives only the instance. The component and page factories are also
        // handed a renderer.
        return GenApp(instance)
    }
)

/**
 * Component registration: every option is read from members of the class itself, so the class is
 * the one place to change props, emits or styles. This setup also takes a SetupContext and
 * forwards it as received. The class's setup must accept both arguments for this call to compile.
 */
val GenComponentsAppPopupAppPopupClass = CreateVueComponent(
    GenComponentsAppPopupAppPopup::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppPopupAppPopup.inheritAttrs,
            type = "component",
            inject = GenComponentsAppPopupAppPopup.inject,
            props = GenComponentsAppPopupAppPopup.props,
            propsNeedCastKeys = GenComponentsAppPopupAppPopup.propsNeedCastKeys,
            emits = GenComponentsAppPopupAppPopup.emits,
            components = GenComponentsAppPopupAppPopup.components,
            styles = GenComponentsAppPopupAppPopup.styles,
            setup = fun(props: VueComponent, ctx: SetupContext): Any? {
                return GenComponentsAppPopupAppPopup.setup(props as GenComponentsAppPopupAppPopup, ctx)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppPopupAppPopup {
        // The renderer argument is accepted but not passed on. Components are built from the
        // instance alone, while the pages further down receive both.
        return GenComponentsAppPopupAppPopup(instance)
    }
)

/**
 * Same shape as the popup, but setup here takes no SetupContext, so this class's setup must have a
 * one-argument signature.
 */
val GenComponentsAppTabbarAppTabbarClass = CreateVueComponent(
    GenComponentsAppTabbarAppTabbar::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppTabbarAppTabbar.inheritAttrs,
            type = "component",
            inject = GenComponentsAppTabbarAppTabbar.inject,
            props = GenComponentsAppTabbarAppTabbar.props,
            propsNeedCastKeys = GenComponentsAppTabbarAppTabbar.propsNeedCastKeys,
            emits = GenComponentsAppTabbarAppTabbar.emits,
            components = GenComponentsAppTabbarAppTabbar.components,
            styles = GenComponentsAppTabbarAppTabbar.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppTabbarAppTabbar.setup(props as GenComponentsAppTabbarAppTabbar)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppTabbarAppTabbar {
        return GenComponentsAppTabbarAppTabbar(instance)
    }
)

/**
 * Initialised in file order along with every other top-level value here. A value declared above
 * this one that read it during its own initialisation would find it still null. Functions such as
 * the options builders run later and see it set.
 */
val DEFAULT_ANDROID_DOWNLOAD_URL = "https://cdn.guide-app.example/app/guide-app.apk"

val DEFAULT_IOS_DOWNLOAD_URL = "https://apps.apple.com/cn/app/idYOUR_APP_ID"

/**
 * Like the popup, this dialog's setup receives the SetupContext as a second argument besides the
 * instance.
 */
val GenComponentsAppUpdateDialogAppUpdateDialogClass = CreateVueComponent(
    GenComponentsAppUpdateDialogAppUpdateDialog::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppUpdateDialogAppUpdateDialog.inheritAttrs,
            type = "component",
            inject = GenComponentsAppUpdateDialogAppUpdateDialog.inject,
            props = GenComponentsAppUpdateDialogAppUpdateDialog.props,
            propsNeedCastKeys = GenComponentsAppUpdateDialogAppUpdateDialog.propsNeedCastKeys,
            emits = GenComponentsAppUpdateDialogAppUpdateDialog.emits,
            components = GenComponentsAppUpdateDialogAppUpdateDialog.components,
            styles = GenComponentsAppUpdateDialogAppUpdateDialog.styles,
            setup = fun(props: VueComponent, ctx: SetupContext): Any? {
                return GenComponentsAppUpdateDialogAppUpdateDialog.setup(props as GenComponentsAppUpdateDialogAppUpdateDialog, ctx)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppUpdateDialogAppUpdateDialog {
        return GenComponentsAppUpdateDialogAppUpdateDialog(instance)
    }
)

/**
 * No trailing slash, so any path joined to it must start with "/". Appending a bare segment would
 * run it straight into the host name.
 */
val BASE_URL = "https://www.guide-app.example"

/**
 * Evaluated once, when this file's top-level values are first initialised. The device is queried
 * at that moment, and later reads get the stored result. A missing platform becomes an empty
 * string, so this is never null and a comparison against a platform name is simply false.
 */
val _platform: String = getDeviceInfo(null).platform ?: ""

val GenComponentsAudioControlAudioControlClass = CreateVueComponent(
    GenComponentsAudioControlAudioControl::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAudioControlAudioControl.inheritAttrs,
            type = "component",
            inject = GenComponentsAudioControlAudioControl.inject,
            props = GenComponentsAudioControlAudioControl.props,
            propsNeedCastKeys = GenComponentsAudioControlAudioControl.propsNeedCastKeys,
            emits = GenComponentsAudioControlAudioControl.emits,
            components = GenComponentsAudioControlAudioControl.components,
            styles = GenComponentsAudioControlAudioControl.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAudioControlAudioControl.setup(props as GenComponentsAudioControlAudioControl)
            }
        )
    },
    fun(instance, renderer): GenComponentsAudioControlAudioControl {
        return GenComponentsAudioControlAudioControl(instance)
    }
)

/**
 * First page registration, typed "page" with a factory that passes both instance and renderer. The
 * pages below follow the same pattern, and each setup call must match that class's one-argument
 * setup.
 */
val GenPagesIndexIndexClass = CreateVueComponent(
    GenPagesIndexIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesIndexIndex.inheritAttrs,
            type = "page",
            inject = GenPagesIndexIndex.inject,
            props = GenPagesIndexIndex.props,
            propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys,
            emits = GenPagesIndexIndex.emits,
            components = GenPagesIndexIndex.components,
            styles = GenPagesIndexIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesIndexIndex.setup(props as GenPagesIndexIndex)
            }
        )
    },
    fun(instance, renderer): GenPagesIndexIndex {
        // Pages take the renderer as a second constructor argument, unlike the components above,
        // which are built from the instance alone.
        return GenPagesIndexIndex(instance, renderer)
    }
)

val GenPagesIndexSearchClass = CreateVueComponent(
    GenPagesIndexSearch::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesIndexSearch.inheritAttrs,
            type = "page",
            inject = GenPagesIndexSearch.inject,
            props = GenPagesIndexSearch.props,
            propsNeedCastKeys = GenPagesIndexSearch.propsNeedCastKeys,
            emits = GenPagesIndexSearch.emits,
            components = GenPagesIndexSearch.components,
            styles = GenPagesIndexSearch.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesIndexSearch.setup(props as GenPagesIndexSearch)
            }
        )
    },
    fun(instance, renderer): GenPagesIndexSearch {
        return GenPagesIndexSearch(instance, renderer)
    }
)

val GenPagesMyMyIndexClass = CreateVueComponent(
    GenPagesMyMyIndex::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyMyIndex.inheritAttrs,
            type = "page",
            inject = GenPagesMyMyIndex.inject,
            props = GenPagesMyMyIndex.props,
            propsNeedCastKeys = GenPagesMyMyIndex.propsNeedCastKeys,
            emits = GenPagesMyMyIndex.emits,
            components = GenPagesMyMyIndex.components,
            styles = GenPagesMyMyIndex.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyMyIndex.setup(props as GenPagesMyMyIndex)
            }
        )
    },
    fun(instance, renderer): GenPagesMyMyIndex {
        return GenPagesMyMyIndex(instance, renderer)
    }
)

val GenComponentsAppNavbarAppNavbarClass = CreateVueComponent(
    GenComponentsAppNavbarAppNavbar::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppNavbarAppNavbar.inheritAttrs,
            type = "component",
            inject = GenComponentsAppNavbarAppNavbar.inject,
            props = GenComponentsAppNavbarAppNavbar.props,
            propsNeedCastKeys = GenComponentsAppNavbarAppNavbar.propsNeedCastKeys,
            emits = GenComponentsAppNavbarAppNavbar.emits,
            components = GenComponentsAppNavbarAppNavbar.components,
            styles = GenComponentsAppNavbarAppNavbar.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppNavbarAppNavbar.setup(props as GenComponentsAppNavbarAppNavbar)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppNavbarAppNavbar {
        return GenComponentsAppNavbarAppNavbar(instance)
    }
)

val GenComponentsAppSearchAppSearchClass = CreateVueComponent(
    GenComponentsAppSearchAppSearch::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppSearchAppSearch.inheritAttrs,
            type = "component",
            inject = GenComponentsAppSearchAppSearch.inject,
            props = GenComponentsAppSearchAppSearch.props,
            propsNeedCastKeys = GenComponentsAppSearchAppSearch.propsNeedCastKeys,
            emits = GenComponentsAppSearchAppSearch.emits,
            components = GenComponentsAppSearchAppSearch.components,
            styles = GenComponentsAppSearchAppSearch.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppSearchAppSearch.setup(props as GenComponentsAppSearchAppSearch)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppSearchAppSearch {
        return GenComponentsAppSearchAppSearch(instance)
    }
)

val GenComponentsAppTabsAppTabsClass = CreateVueComponent(
    GenComponentsAppTabsAppTabs::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppTabsAppTabs.inheritAttrs,
            type = "component",
            inject = GenComponentsAppTabsAppTabs.inject,
            props = GenComponentsAppTabsAppTabs.props,
            propsNeedCastKeys = GenComponentsAppTabsAppTabs.propsNeedCastKeys,
            emits = GenComponentsAppTabsAppTabs.emits,
            components = GenComponentsAppTabsAppTabs.components,
            styles = GenComponentsAppTabsAppTabs.styles,
            setup = fun(props: VueComponent): Any? {
                return GenComponentsAppTabsAppTabs.setup(props as GenComponentsAppTabsAppTabs)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppTabsAppTabs {
        return GenComponentsAppTabsAppTabs(instance)
    }
)

val GenPagesDemoComponentsClass = CreateVueComponent(
    GenPagesDemoComponents::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDemoComponents.inheritAttrs,
            type = "page",
            inject = GenPagesDemoComponents.inject,
            props = GenPagesDemoComponents.props,
            propsNeedCastKeys = GenPagesDemoComponents.propsNeedCastKeys,
            emits = GenPagesDemoComponents.emits,
            components = GenPagesDemoComponents.components,
            styles = GenPagesDemoComponents.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDemoComponents.setup(props as GenPagesDemoComponents)
            }
        )
    },
    fun(instance, renderer): GenPagesDemoComponents {
        return GenPagesDemoComponents(instance, renderer)
    }
)

val GenPagesMySettingClass = CreateVueComponent(
    GenPagesMySetting::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMySetting.inheritAttrs,
            type = "page",
            inject = GenPagesMySetting.inject,
            props = GenPagesMySetting.props,
            propsNeedCastKeys = GenPagesMySetting.propsNeedCastKeys,
            emits = GenPagesMySetting.emits,
            components = GenPagesMySetting.components,
            styles = GenPagesMySetting.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMySetting.setup(props as GenPagesMySetting)
            }
        )
    },
    fun(instance, renderer): GenPagesMySetting {
        return GenPagesMySetting(instance, renderer)
    }
)

val GenPagesMyUsereditClass = CreateVueComponent(
    GenPagesMyUseredit::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyUseredit.inheritAttrs,
            type = "page",
            inject = GenPagesMyUseredit.inject,
            props = GenPagesMyUseredit.props,
            propsNeedCastKeys = GenPagesMyUseredit.propsNeedCastKeys,
            emits = GenPagesMyUseredit.emits,
            components = GenPagesMyUseredit.components,
            styles = GenPagesMyUseredit.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyUseredit.setup(props as GenPagesMyUseredit)
            }
        )
    },
    fun(instance, renderer): GenPagesMyUseredit {
        return GenPagesMyUseredit(instance, renderer)
    }
)

/**
 * No setup option is given here, so no setup of this class is wired in. If the class gains one, it
 * needs a matching entry like the other pages have. The three page registrations after this one
 * are built the same way.
 */
val GenPagesMyYhxyClass = CreateVueComponent(
    GenPagesMyYhxy::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyYhxy.inheritAttrs,
            type = "page",
            inject = GenPagesMyYhxy.inject,
            props = GenPagesMyYhxy.props,
            propsNeedCastKeys = GenPagesMyYhxy.propsNeedCastKeys,
            emits = GenPagesMyYhxy.emits,
            components = GenPagesMyYhxy.components,
            styles = GenPagesMyYhxy.styles
        )
    },
    fun(instance, renderer): GenPagesMyYhxy {
        return GenPagesMyYhxy(instance, renderer)
    }
)

val GenPagesMyYinsiClass = CreateVueComponent(
    GenPagesMyYinsi::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyYinsi.inheritAttrs,
            type = "page",
            inject = GenPagesMyYinsi.inject,
            props = GenPagesMyYinsi.props,
            propsNeedCastKeys = GenPagesMyYinsi.propsNeedCastKeys,
            emits = GenPagesMyYinsi.emits,
            components = GenPagesMyYinsi.components,
            styles = GenPagesMyYinsi.styles
        )
    },
    fun(instance, renderer): GenPagesMyYinsi {
        return GenPagesMyYinsi(instance, renderer)
    }
)

val GenPagesCommonYonghuClass = CreateVueComponent(
    GenPagesCommonYonghu::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonYonghu.inheritAttrs,
            type = "page",
            inject = GenPagesCommonYonghu.inject,
            props = GenPagesCommonYonghu.props,
            propsNeedCastKeys = GenPagesCommonYonghu.propsNeedCastKeys,
            emits = GenPagesCommonYonghu.emits,
            components = GenPagesCommonYonghu.components,
            styles = GenPagesCommonYonghu.styles
        )
    },
    fun(instance, renderer): GenPagesCommonYonghu {
        return GenPagesCommonYonghu(instance, renderer)
    }
)

val GenPagesCommonYinsiClass = CreateVueComponent(
    GenPagesCommonYinsi::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonYinsi.inheritAttrs,
            type = "page",
            inject = GenPagesCommonYinsi.inject,
            props = GenPagesCommonYinsi.props,
            propsNeedCastKeys = GenPagesCommonYinsi.propsNeedCastKeys,
            emits = GenPagesCommonYinsi.emits,
            components = GenPagesCommonYinsi.components,
            styles = GenPagesCommonYinsi.styles
        )
    },
    fun(instance, renderer): GenPagesCommonYinsi {
        return GenPagesCommonYinsi(instance, renderer)
    }
)

val GenPagesCommonPrivacyAuthClass = CreateVueComponent(
    GenPagesCommonPrivacyAuth::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonPrivacyAuth.inheritAttrs,
            type = "page",
            inject = GenPagesCommonPrivacyAuth.inject,
            props = GenPagesCommonPrivacyAuth.props,
            propsNeedCastKeys = GenPagesCommonPrivacyAuth.propsNeedCastKeys,
            emits = GenPagesCommonPrivacyAuth.emits,
            components = GenPagesCommonPrivacyAuth.components,
            styles = GenPagesCommonPrivacyAuth.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonPrivacyAuth.setup(props as GenPagesCommonPrivacyAuth)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonPrivacyAuth {
        return GenPagesCommonPrivacyAuth(instance, renderer)
    }
)

/**
 * List component whose setup, like the popup's and the update dialog's, is handed the SetupContext
 * as well as the instance.
 */
val GenComponentsAppListAppListClass = CreateVueComponent(
    GenComponentsAppListAppList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenComponentsAppListAppList.inheritAttrs,
            type = "component",
            inject = GenComponentsAppListAppList.inject,
            props = GenComponentsAppListAppList.props,
            propsNeedCastKeys = GenComponentsAppListAppList.propsNeedCastKeys,
            emits = GenComponentsAppListAppList.emits,
            components = GenComponentsAppListAppList.components,
            styles = GenComponentsAppListAppList.styles,
            setup = fun(props: VueComponent, ctx: SetupContext): Any? {
                return GenComponentsAppListAppList.setup(props as GenComponentsAppListAppList, ctx)
            }
        )
    },
    fun(instance, renderer): GenComponentsAppListAppList {
        return GenComponentsAppListAppList(instance)
    }
)

val GenPagesMyCollectionClass = CreateVueComponent(
    GenPagesMyCollection::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyCollection.inheritAttrs,
            type = "page",
            inject = GenPagesMyCollection.inject,
            props = GenPagesMyCollection.props,
            propsNeedCastKeys = GenPagesMyCollection.propsNeedCastKeys,
            emits = GenPagesMyCollection.emits,
            components = GenPagesMyCollection.components,
            styles = GenPagesMyCollection.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyCollection.setup(props as GenPagesMyCollection)
            }
        )
    },
    fun(instance, renderer): GenPagesMyCollection {
        return GenPagesMyCollection(instance, renderer)
    }
)

val GenPagesMyCommentClass = CreateVueComponent(
    GenPagesMyComment::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyComment.inheritAttrs,
            type = "page",
            inject = GenPagesMyComment.inject,
            props = GenPagesMyComment.props,
            propsNeedCastKeys = GenPagesMyComment.propsNeedCastKeys,
            emits = GenPagesMyComment.emits,
            components = GenPagesMyComment.components,
            styles = GenPagesMyComment.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyComment.setup(props as GenPagesMyComment)
            }
        )
    },
    fun(instance, renderer): GenPagesMyComment {
        return GenPagesMyComment(instance, renderer)
    }
)

val GenPagesMyUpvoteClass = CreateVueComponent(
    GenPagesMyUpvote::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyUpvote.inheritAttrs,
            type = "page",
            inject = GenPagesMyUpvote.inject,
            props = GenPagesMyUpvote.props,
            propsNeedCastKeys = GenPagesMyUpvote.propsNeedCastKeys,
            emits = GenPagesMyUpvote.emits,
            components = GenPagesMyUpvote.components,
            styles = GenPagesMyUpvote.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyUpvote.setup(props as GenPagesMyUpvote)
            }
        )
    },
    fun(instance, renderer): GenPagesMyUpvote {
        return GenPagesMyUpvote(instance, renderer)
    }
)

val GenPagesMyBrowseClass = CreateVueComponent(
    GenPagesMyBrowse::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMyBrowse.inheritAttrs,
            type = "page",
            inject = GenPagesMyBrowse.inject,
            props = GenPagesMyBrowse.props,
            propsNeedCastKeys = GenPagesMyBrowse.propsNeedCastKeys,
            emits = GenPagesMyBrowse.emits,
            components = GenPagesMyBrowse.components,
            styles = GenPagesMyBrowse.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMyBrowse.setup(props as GenPagesMyBrowse)
            }
        )
    },
    fun(instance, renderer): GenPagesMyBrowse {
        return GenPagesMyBrowse(instance, renderer)
    }
)

val GenPagesOrderOrderCenterClass = CreateVueComponent(
    GenPagesOrderOrderCenter::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesOrderOrderCenter.inheritAttrs,
            type = "page",
            inject = GenPagesOrderOrderCenter.inject,
            props = GenPagesOrderOrderCenter.props,
            propsNeedCastKeys = GenPagesOrderOrderCenter.propsNeedCastKeys,
            emits = GenPagesOrderOrderCenter.emits,
            components = GenPagesOrderOrderCenter.components,
            styles = GenPagesOrderOrderCenter.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesOrderOrderCenter.setup(props as GenPagesOrderOrderCenter)
            }
        )
    },
    fun(instance, renderer): GenPagesOrderOrderCenter {
        return GenPagesOrderOrderCenter(instance, renderer)
    }
)

val GenPagesPartnerCenterAddUserClass = CreateVueComponent(
    GenPagesPartnerCenterAddUser::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterAddUser.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterAddUser.inject,
            props = GenPagesPartnerCenterAddUser.props,
            propsNeedCastKeys = GenPagesPartnerCenterAddUser.propsNeedCastKeys,
            emits = GenPagesPartnerCenterAddUser.emits,
            components = GenPagesPartnerCenterAddUser.components,
            styles = GenPagesPartnerCenterAddUser.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterAddUser.setup(props as GenPagesPartnerCenterAddUser)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterAddUser {
        return GenPagesPartnerCenterAddUser(instance, renderer)
    }
)

val GenPagesPartnerCenterPartnerCenterClass = CreateVueComponent(
    GenPagesPartnerCenterPartnerCenter::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterPartnerCenter.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterPartnerCenter.inject,
            props = GenPagesPartnerCenterPartnerCenter.props,
            propsNeedCastKeys = GenPagesPartnerCenterPartnerCenter.propsNeedCastKeys,
            emits = GenPagesPartnerCenterPartnerCenter.emits,
            components = GenPagesPartnerCenterPartnerCenter.components,
            styles = GenPagesPartnerCenterPartnerCenter.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterPartnerCenter.setup(props as GenPagesPartnerCenterPartnerCenter)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterPartnerCenter {
        return GenPagesPartnerCenterPartnerCenter(instance, renderer)
    }
)

val GenPagesPartnerCenterApplyforClass = CreateVueComponent(
    GenPagesPartnerCenterApplyfor::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterApplyfor.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterApplyfor.inject,
            props = GenPagesPartnerCenterApplyfor.props,
            propsNeedCastKeys = GenPagesPartnerCenterApplyfor.propsNeedCastKeys,
            emits = GenPagesPartnerCenterApplyfor.emits,
            components = GenPagesPartnerCenterApplyfor.components,
            styles = GenPagesPartnerCenterApplyfor.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterApplyfor.setup(props as GenPagesPartnerCenterApplyfor)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterApplyfor {
        return GenPagesPartnerCenterApplyfor(instance, renderer)
    }
)

val GenPagesPartnerCenterBusineClass = CreateVueComponent(
    GenPagesPartnerCenterBusine::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterBusine.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterBusine.inject,
            props = GenPagesPartnerCenterBusine.props,
            propsNeedCastKeys = GenPagesPartnerCenterBusine.propsNeedCastKeys,
            emits = GenPagesPartnerCenterBusine.emits,
            components = GenPagesPartnerCenterBusine.components,
            styles = GenPagesPartnerCenterBusine.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterBusine.setup(props as GenPagesPartnerCenterBusine)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterBusine {
        return GenPagesPartnerCenterBusine(instance, renderer)
    }
)

val GenPagesPartnerCenterBusinedetaillistClass = CreateVueComponent(
    GenPagesPartnerCenterBusinedetaillist::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterBusinedetaillist.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterBusinedetaillist.inject,
            props = GenPagesPartnerCenterBusinedetaillist.props,
            propsNeedCastKeys = GenPagesPartnerCenterBusinedetaillist.propsNeedCastKeys,
            emits = GenPagesPartnerCenterBusinedetaillist.emits,
            components = GenPagesPartnerCenterBusinedetaillist.components,
            styles = GenPagesPartnerCenterBusinedetaillist.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterBusinedetaillist.setup(props as GenPagesPartnerCenterBusinedetaillist)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterBusinedetaillist {
        return GenPagesPartnerCenterBusinedetaillist(instance, renderer)
    }
)

val GenPagesPartnerCenterWithdrawallistClass = CreateVueComponent(
    GenPagesPartnerCenterWithdrawallist::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterWithdrawallist.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterWithdrawallist.inject,
            props = GenPagesPartnerCenterWithdrawallist.props,
            propsNeedCastKeys = GenPagesPartnerCenterWithdrawallist.propsNeedCastKeys,
            emits = GenPagesPartnerCenterWithdrawallist.emits,
            components = GenPagesPartnerCenterWithdrawallist.components,
            styles = GenPagesPartnerCenterWithdrawallist.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterWithdrawallist.setup(props as GenPagesPartnerCenterWithdrawallist)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterWithdrawallist {
        return GenPagesPartnerCenterWithdrawallist(instance, renderer)
    }
)

val GenPagesPartnerCenterWithdrawalClass = CreateVueComponent(
    GenPagesPartnerCenterWithdrawal::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterWithdrawal.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterWithdrawal.inject,
            props = GenPagesPartnerCenterWithdrawal.props,
            propsNeedCastKeys = GenPagesPartnerCenterWithdrawal.propsNeedCastKeys,
            emits = GenPagesPartnerCenterWithdrawal.emits,
            components = GenPagesPartnerCenterWithdrawal.components,
            styles = GenPagesPartnerCenterWithdrawal.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterWithdrawal.setup(props as GenPagesPartnerCenterWithdrawal)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterWithdrawal {
        return GenPagesPartnerCenterWithdrawal(instance, renderer)
    }
)

val GenPagesPartnerCenterPartnerWithdrawalClass = CreateVueComponent(
    GenPagesPartnerCenterPartnerWithdrawal::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesPartnerCenterPartnerWithdrawal.inheritAttrs,
            type = "page",
            inject = GenPagesPartnerCenterPartnerWithdrawal.inject,
            props = GenPagesPartnerCenterPartnerWithdrawal.props,
            propsNeedCastKeys = GenPagesPartnerCenterPartnerWithdrawal.propsNeedCastKeys,
            emits = GenPagesPartnerCenterPartnerWithdrawal.emits,
            components = GenPagesPartnerCenterPartnerWithdrawal.components,
            styles = GenPagesPartnerCenterPartnerWithdrawal.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesPartnerCenterPartnerWithdrawal.setup(props as GenPagesPartnerCenterPartnerWithdrawal)
            }
        )
    },
    fun(instance, renderer): GenPagesPartnerCenterPartnerWithdrawal {
        return GenPagesPartnerCenterPartnerWithdrawal(instance, renderer)
    }
)

val GenPagesAlbumAlbumClass = CreateVueComponent(
    GenPagesAlbumAlbum::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesAlbumAlbum.inheritAttrs,
            type = "page",
            inject = GenPagesAlbumAlbum.inject,
            props = GenPagesAlbumAlbum.props,
            propsNeedCastKeys = GenPagesAlbumAlbum.propsNeedCastKeys,
            emits = GenPagesAlbumAlbum.emits,
            components = GenPagesAlbumAlbum.components,
            styles = GenPagesAlbumAlbum.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesAlbumAlbum.setup(props as GenPagesAlbumAlbum)
            }
        )
    },
    fun(instance, renderer): GenPagesAlbumAlbum {
        return GenPagesAlbumAlbum(instance, renderer)
    }
)

val GenPagesAlbumListClass = CreateVueComponent(
    GenPagesAlbumList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesAlbumList.inheritAttrs,
            type = "page",
            inject = GenPagesAlbumList.inject,
            props = GenPagesAlbumList.props,
            propsNeedCastKeys = GenPagesAlbumList.propsNeedCastKeys,
            emits = GenPagesAlbumList.emits,
            components = GenPagesAlbumList.components,
            styles = GenPagesAlbumList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesAlbumList.setup(props as GenPagesAlbumList)
            }
        )
    },
    fun(instance, renderer): GenPagesAlbumList {
        return GenPagesAlbumList(instance, renderer)
    }
)

val GenPagesDetailsDetailsListClass = CreateVueComponent(
    GenPagesDetailsDetailsList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDetailsDetailsList.inheritAttrs,
            type = "page",
            inject = GenPagesDetailsDetailsList.inject,
            props = GenPagesDetailsDetailsList.props,
            propsNeedCastKeys = GenPagesDetailsDetailsList.propsNeedCastKeys,
            emits = GenPagesDetailsDetailsList.emits,
            components = GenPagesDetailsDetailsList.components,
            styles = GenPagesDetailsDetailsList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDetailsDetailsList.setup(props as GenPagesDetailsDetailsList)
            }
        )
    },
    fun(instance, renderer): GenPagesDetailsDetailsList {
        return GenPagesDetailsDetailsList(instance, renderer)
    }
)

val GenPagesDetailsExplanationWordsClass = CreateVueComponent(
    GenPagesDetailsExplanationWords::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDetailsExplanationWords.inheritAttrs,
            type = "page",
            inject = GenPagesDetailsExplanationWords.inject,
            props = GenPagesDetailsExplanationWords.props,
            propsNeedCastKeys = GenPagesDetailsExplanationWords.propsNeedCastKeys,
            emits = GenPagesDetailsExplanationWords.emits,
            components = GenPagesDetailsExplanationWords.components,
            styles = GenPagesDetailsExplanationWords.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDetailsExplanationWords.setup(props as GenPagesDetailsExplanationWords)
            }
        )
    },
    fun(instance, renderer): GenPagesDetailsExplanationWords {
        return GenPagesDetailsExplanationWords(instance, renderer)
    }
)

val GenPagesDetailsScenicAreaSceneryClass = CreateVueComponent(
    GenPagesDetailsScenicAreaScenery::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesDetailsScenicAreaScenery.inheritAttrs,
            type = "page",
            inject = GenPagesDetailsScenicAreaScenery.inject,
            props = GenPagesDetailsScenicAreaScenery.props,
            propsNeedCastKeys = GenPagesDetailsScenicAreaScenery.propsNeedCastKeys,
            emits = GenPagesDetailsScenicAreaScenery.emits,
            components = GenPagesDetailsScenicAreaScenery.components,
            styles = GenPagesDetailsScenicAreaScenery.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesDetailsScenicAreaScenery.setup(props as GenPagesDetailsScenicAreaScenery)
            }
        )
    },
    fun(instance, renderer): GenPagesDetailsScenicAreaScenery {
        return GenPagesDetailsScenicAreaScenery(instance, renderer)
    }
)

val GenPagesCommonLoginClass = CreateVueComponent(
    GenPagesCommonLogin::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonLogin.inheritAttrs,
            type = "page",
            inject = GenPagesCommonLogin.inject,
            props = GenPagesCommonLogin.props,
            propsNeedCastKeys = GenPagesCommonLogin.propsNeedCastKeys,
            emits = GenPagesCommonLogin.emits,
            components = GenPagesCommonLogin.components,
            styles = GenPagesCommonLogin.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonLogin.setup(props as GenPagesCommonLogin)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonLogin {
        return GenPagesCommonLogin(instance, renderer)
    }
)

val GenPagesCommonLogintwoClass = CreateVueComponent(
    GenPagesCommonLogintwo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonLogintwo.inheritAttrs,
            type = "page",
            inject = GenPagesCommonLogintwo.inject,
            props = GenPagesCommonLogintwo.props,
            propsNeedCastKeys = GenPagesCommonLogintwo.propsNeedCastKeys,
            emits = GenPagesCommonLogintwo.emits,
            components = GenPagesCommonLogintwo.components,
            styles = GenPagesCommonLogintwo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonLogintwo.setup(props as GenPagesCommonLogintwo)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonLogintwo {
        return GenPagesCommonLogintwo(instance, renderer)
    }
)

val GenPagesCommonRegisterClass = CreateVueComponent(
    GenPagesCommonRegister::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCommonRegister.inheritAttrs,
            type = "page",
            inject = GenPagesCommonRegister.inject,
            props = GenPagesCommonRegister.props,
            propsNeedCastKeys = GenPagesCommonRegister.propsNeedCastKeys,
            emits = GenPagesCommonRegister.emits,
            components = GenPagesCommonRegister.components,
            styles = GenPagesCommonRegister.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCommonRegister.setup(props as GenPagesCommonRegister)
            }
        )
    },
    fun(instance, renderer): GenPagesCommonRegister {
        return GenPagesCommonRegister(instance, renderer)
    }
)

val GenPagesCenterCenterClass = CreateVueComponent(
    GenPagesCenterCenter::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCenterCenter.inheritAttrs,
            type = "page",
            inject = GenPagesCenterCenter.inject,
            props = GenPagesCenterCenter.props,
            propsNeedCastKeys = GenPagesCenterCenter.propsNeedCastKeys,
            emits = GenPagesCenterCenter.emits,
            components = GenPagesCenterCenter.components,
            styles = GenPagesCenterCenter.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCenterCenter.setup(props as GenPagesCenterCenter)
            }
        )
    },
    fun(instance, renderer): GenPagesCenterCenter {
        return GenPagesCenterCenter(instance, renderer)
    }
)

val GenPagesCenterSelectScenicClass = CreateVueComponent(
    GenPagesCenterSelectScenic::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesCenterSelectScenic.inheritAttrs,
            type = "page",
            inject = GenPagesCenterSelectScenic.inject,
            props = GenPagesCenterSelectScenic.props,
            propsNeedCastKeys = GenPagesCenterSelectScenic.propsNeedCastKeys,
            emits = GenPagesCenterSelectScenic.emits,
            components = GenPagesCenterSelectScenic.components,
            styles = GenPagesCenterSelectScenic.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesCenterSelectScenic.setup(props as GenPagesCenterSelectScenic)
            }
        )
    },
    fun(instance, renderer): GenPagesCenterSelectScenic {
        return GenPagesCenterSelectScenic(instance, renderer)
    }
)

/**
 * Same value as kotlin.math.PI, but declared as Number like a and ee below, not as Double.
 */
val PI: Number = 3.141592653589793

// Semi-major axis and eccentricity squared of the reference ellipsoid used for coordinate conversion.
val a: Number = 6378245.0

val ee: Number = 0.006693421622965943

val GenPagesMapMaptwoClass = CreateVueComponent(
    GenPagesMapMaptwo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMapMaptwo.inheritAttrs,
            type = "page",
            inject = GenPagesMapMaptwo.inject,
            props = GenPagesMapMaptwo.props,
            propsNeedCastKeys = GenPagesMapMaptwo.propsNeedCastKeys,
            emits = GenPagesMapMaptwo.emits,
            components = GenPagesMapMaptwo.components,
            styles = GenPagesMapMaptwo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMapMaptwo.setup(props as GenPagesMapMaptwo)
            }
        )
    },
    fun(instance, renderer): GenPagesMapMaptwo {
        return GenPagesMapMaptwo(instance, renderer)
    }
)

val GenPagesMapMapimageClass = CreateVueComponent(
    GenPagesMapMapimage::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesMapMapimage.inheritAttrs,
            type = "page",
            inject = GenPagesMapMapimage.inject,
            props = GenPagesMapMapimage.props,
            propsNeedCastKeys = GenPagesMapMapimage.propsNeedCastKeys,
            emits = GenPagesMapMapimage.emits,
            components = GenPagesMapMapimage.components,
            styles = GenPagesMapMapimage.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesMapMapimage.setup(props as GenPagesMapMapimage)
            }
        )
    },
    fun(instance, renderer): GenPagesMapMapimage {
        return GenPagesMapMapimage(instance, renderer)
    }
)

val GenPagesBuyExplanationPackageClass = CreateVueComponent(
    GenPagesBuyExplanationPackage::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesBuyExplanationPackage.inheritAttrs,
            type = "page",
            inject = GenPagesBuyExplanationPackage.inject,
            props = GenPagesBuyExplanationPackage.props,
            propsNeedCastKeys = GenPagesBuyExplanationPackage.propsNeedCastKeys,
            emits = GenPagesBuyExplanationPackage.emits,
            components = GenPagesBuyExplanationPackage.components,
            styles = GenPagesBuyExplanationPackage.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesBuyExplanationPackage.setup(props as GenPagesBuyExplanationPackage)
            }
        )
    },
    fun(instance, renderer): GenPagesBuyExplanationPackage {
        return GenPagesBuyExplanationPackage(instance, renderer)
    }
)

val GenPagesBuyExplanationPackageNewClass = CreateVueComponent(
    GenPagesBuyExplanationPackageNew::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenPagesBuyExplanationPackageNew.inheritAttrs,
            type = "page",
            inject = GenPagesBuyExplanationPackageNew.inject,
            props = GenPagesBuyExplanationPackageNew.props,
            propsNeedCastKeys = GenPagesBuyExplanationPackageNew.propsNeedCastKeys,
            emits = GenPagesBuyExplanationPackageNew.emits,
            components = GenPagesBuyExplanationPackageNew.components,
            styles = GenPagesBuyExplanationPackageNew.styles,
            setup = fun(props: VueComponent): Any? {
                return GenPagesBuyExplanationPackageNew.setup(props as GenPagesBuyExplanationPackageNew)
            }
        )
    },
    fun(instance, renderer): GenPagesBuyExplanationPackageNew {
        return GenPagesBuyExplanationPackageNew(instance, renderer)
    }
)

val GenSubpkgAiPagesMuseumExhibitionListClass = CreateVueComponent(
    GenSubpkgAiPagesMuseumExhibitionList::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenSubpkgAiPagesMuseumExhibitionList.inheritAttrs,
            type = "page",
            inject = GenSubpkgAiPagesMuseumExhibitionList.inject,
            props = GenSubpkgAiPagesMuseumExhibitionList.props,
            propsNeedCastKeys = GenSubpkgAiPagesMuseumExhibitionList.propsNeedCastKeys,
            emits = GenSubpkgAiPagesMuseumExhibitionList.emits,
            components = GenSubpkgAiPagesMuseumExhibitionList.components,
            styles = GenSubpkgAiPagesMuseumExhibitionList.styles,
            setup = fun(props: VueComponent): Any? {
                return GenSubpkgAiPagesMuseumExhibitionList.setup(props as GenSubpkgAiPagesMuseumExhibitionList)
            }
        )
    },
    fun(instance, renderer): GenSubpkgAiPagesMuseumExhibitionList {
        return GenSubpkgAiPagesMuseumExhibitionList(instance, renderer)
    }
)

val GenSubpkgAiPagesCameraCameratwoClass = CreateVueComponent(
    GenSubpkgAiPagesCameraCameratwo::class.java,
    fun(): VueComponentOptions {
        return VueComponentOptions(
            name = "",
            inheritAttrs = GenSubpkgAiPagesCameraCameratwo.inheritAttrs,
            type = "page",
            inject = GenSubpkgAiPagesCameraCameratwo.inject,
            props = GenSubpkgAiPagesCameraCameratwo.props,
            propsNeedCastKeys = GenSubpkgAiPagesCameraCameratwo.propsNeedCastKeys,
            emits = GenSubpkgAiPagesCameraCameratwo.emits,
            components = GenSubpkgAiPagesCameraCameratwo.components,
            styles = GenSubpkgAiPagesCameraCameratwo.styles,
            setup = fun(props: VueComponent): Any? {
                return GenSubpkgAiPagesCameraCameratwo.setup(props as GenSubpkgAiPagesCameraCameratwo)
            }
        )
    },
    fun(instance, renderer): GenSubpkgAiPagesCameraCameratwo {
        return GenSubpkgAiPagesCameraCameratwo(instance, renderer)
    }
)

/**
 * Launch page entry. With navigationStyle "custom" the native navigation bar is not drawn, so the
 * title text here does not appear in a bar; the page has to render its own header.
 */
val __uniLaunchPage = _uM("url" to "pages/index/index", "style" to _uM("navigationBarTitleText" to "古都旅听", "navigationStyle" to "custom"))
