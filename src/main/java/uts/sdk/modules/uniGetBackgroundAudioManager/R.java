package uts.sdk.modules.uniGetBackgroundAudioManager;

public final class R {
    private R() {}
    public static final class drawable {
        public static int icon=2131165298;
        public static int uni_app_x_bgaudio_icon_next=2131165387;
        public static int uni_app_x_bgaudio_icon_pause=2131165388;
        public static int uni_app_x_bgaudio_icon_play=2131165389;
        public static int uni_app_x_bgaudio_icon_previous=2131165390;
        private drawable(){}
    }

    public static final class style {
        public static int DCUniAudioTranslucentTheme=2131820775;
        private style(){}
    }

    public static final class string {
        public static int uni_app_uni_getBackgroundAudioManager_notification_name=2131755178;
        private string(){}
    }
}
