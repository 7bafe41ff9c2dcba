package com.alipay.android.phone.rome.pushsdk;

public final class R
{

    private R()
    {
    }

    public static final class id
    {

        public static final int iv_app_icon = 2131296911;
        public static final int iv_msg_icon = 2131296918;
        public static final int iv_msg_image = 2131296919;
        public static final int ll_title_container = 2131297068;
        public static final int tv_msg_content = 2131297902;
        public static final int tv_msg_time = 2131297903;
        public static final int tv_msg_title = 2131297904;

        private id()
        {
        }
    }

    public static final class layout
    {

        public static final int notification_custom_big_content_view = 2131493332;

        private layout()
        {
        }
    }

}
