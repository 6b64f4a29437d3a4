package com.zalvetia.sdk;

public final class R {

    public static final class drawable {
        public static int umcsdk_check_image                        =2131231668;
        public static int umcsdk_load_dot_white                     =2131231669;
        public static int umcsdk_login_btn_bg                       =2131231670;
        public static int umcsdk_mobile_logo                        =2131231671;
        public static int umcsdk_return_bg                          =2131231672;
        public static int umcsdk_shanyan_authbackground             =2131231673;
        public static int umcsdk_shanyan_btn_normal                 =2131231674;
        public static int umcsdk_shanyan_btn_press                  =2131231675;
        public static int umcsdk_shanyan_loading_bg                 =2131231676;
        public static int umcsdk_shanyan_progress_anim              =2131231677;
        public static int umcsdk_shanyan_progress_bar_states        =2131231678;
        public static int umcsdk_uncheck_image                      =2131231679;

        private drawable() {}
    }
    public static final class id {
        public static int shanyan_view_authority_finish                 =2131362662;
        public static int shanyan_view_baseweb_webview                  =2131362663;
        public static int shanyan_view_bt_one_key_login                 =2131362664;
        public static int shanyan_view_identify_tv                      =2131362665;
        public static int shanyan_view_loading                          =2131362666;
        public static int shanyan_view_loading_parent                   =2131362667;
        public static int shanyan_view_log_image                        =2131362668;
        public static int shanyan_view_login_boby                       =2131362669;
        public static int shanyan_view_login_layout                     =2131362670;
        public static int shanyan_view_navigationbar_back               =2131362671;
        public static int shanyan_view_navigationbar_back_root          =2131362672;
        public static int shanyan_view_navigationbar_include            =2131362673;
        public static int shanyan_view_navigationbar_title              =2131362674;
        public static int shanyan_view_onkeylogin_loading               =2131362675;
        public static int shanyan_view_privacy_checkbox                 =2131362676;
        public static int shanyan_view_privacy_checkbox_rootlayout      =2131362677;
        public static int shanyan_view_privacy_include                  =2131362678;
        public static int shanyan_view_privacy_layout                   =2131362679;
        public static int shanyan_view_privacy_text                     =2131362680;
        public static int shanyan_view_shanyan_navigationbar_root       =2131362681;
        public static int shanyan_view_shanyan_privacy_rootlayout       =2131362682;
        public static int shanyan_view_slogan                           =2131362683;
        public static int shanyan_view_tv_per_code                      =2131362684;

        private id() {}
    }
    public static final class layout {
        public static int layout_shanyan_loading_item              =2131558659;
        public static int layout_shanyan_login                     =2131558660;
        public static int layout_shanyan_navigationbar_item        =2131558661;
        public static int layout_shanyan_privacy                   =2131558662;
        public static int layout_shanyan_privacy_item              =2131558663;

        private layout() {}
    }
    public static final class anim {
        public static int umcsdk_anim_loading                       =2130772041;

        private anim() {}
    }
}
