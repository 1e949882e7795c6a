package com.tormelin.h5.android.demi.resources;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher = 2130837504;
        public static final int unity_static_splash = 2130837505;
    }
    public static final class id {
        public static final int btn_enter = 2131034129;
        public static final int btn_exit = 2131034128;
        public static final int cilu_btn_packet_process = 2131034137;
        public static final int cilu_gameLoaderLayout = 2131034113;
        public static final int cilu_game_loader_linearLayout = 2131034114;
        public static final int cilu_game_loader_pbLoader = 2131034115;
        public static final int cilu_game_loader_txtLoadTip = 2131034116;
        public static final int cilu_game_packet_pbLoader = 2131034136;
        public static final int cilu_tablelayout = 2131034117;
        public static final int cilu_tv_agree = 2131034118;
        public static final int cilu_tv_closeview = 2131034122;
        public static final int cilu_tv_content = 2131034123;
        public static final int cilu_tv_disagree = 2131034119;
        public static final int cilu_tv_xieyi = 2131034120;
        public static final int cilu_tv_yinsi = 2131034121;
        public static final int cilu_txt_packet_rest_time = 2131034135;
        public static final int cilu_txt_packet_size = 2131034133;
        public static final int cilu_txt_packet_speed = 2131034134;
        public static final int cilu_txt_packet_update_content = 2131034132;
        public static final int cilu_txt_packet_update_title = 2131034130;
        public static final int layout_to_do = 2131034127;
        public static final int line = 2131034126;
        public static final int scrollUpdateContent = 2131034131;
        public static final int tv_privacy_content = 2131034125;
        public static final int tv_privacy_title = 2131034124;
        public static final int unitySurfaceView = 2131034112;
    }
    public static final class layout {
        public static final int cilu_activity_game_loader = 2130968576;
        public static final int cilu_activity_main = 2130968577;
        public static final int cilu_dialog_privacy_show = 2130968578;
        public static final int dialog_privacy = 2130968579;
        public static final int fragment_clgame_packet = 2130968580;
    }
    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
    }
    public static final class string {
        public static final int app_name = 2131099648;
        public static final int game_view_content_description = 2131099649;
    }
    public static final class style {
        public static final int BaseUnityTheme = 2131165185;
        public static final int UnityThemeSelector = 2131165184;
        public static final int UnityThemeSelector_Translucent = 2131165186;
    }
}
