package com.veltevan.moneydropg;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f040000;
    }
    public static final class string {
        public static final int admob_banner_id=0x7f03001a;
        public static final int app_id=0x7f03001c;
        public static final int app_name=0x7f03001b;
        public static final int chartboost_appid=0x7f030017;
        public static final int chartboost_appsign=0x7f030018;
        public static final int gamehelper_app_misconfigured=0x7f030001;
        public static final int gamehelper_license_failed=0x7f030002;
        public static final int gamehelper_sign_in_failed=0x7f030000;
        public static final int gamehelper_unknown_error=0x7f030003;
        public static final int google_achievement1=0x7f03000b;
        public static final int google_achievement10=0x7f030014;
        public static final int google_achievement11=0x7f030015;
        public static final int google_achievement12=0x7f030016;
        public static final int google_achievement2=0x7f03000c;
        public static final int google_achievement3=0x7f03000d;
        public static final int google_achievement4=0x7f03000e;
        public static final int google_achievement5=0x7f03000f;
        public static final int google_achievement6=0x7f030010;
        public static final int google_achievement7=0x7f030011;
        public static final int google_achievement8=0x7f030012;
        public static final int google_achievement9=0x7f030013;
        public static final int google_iap_base64=0x7f030006;
        public static final int google_leaderboard=0x7f030007;
        public static final int google_leaderboard1=0x7f030008;
        public static final int google_leaderboard2=0x7f030009;
        public static final int google_leaderboard3=0x7f03000a;
        public static final int sku_entitled_skiplevel50=0x7f030004;
        public static final int sku_entitled_skiplevel99=0x7f030005;
        public static final int share_message=0x7f03001d;
        public static final int vungle_appid=0x7f030019;
    }
}
