package com.dordarel.moodquotes;

public final class R {
    public static final class array {
        public static final int angry_quotes=0x7f070000;
        public static final int cool_quotes=0x7f070001;
        public static final int happy_quotes=0x7f070002;
        public static final int love_quotes=0x7f070003;
        public static final int boring_quotes=0x7f070004;
        public static final int upset_quotes=0x7f070005;
        public static final int boot_quotes=0x7f070006;
        public static final int stuck_quotes=0x7f070007;
        public static final int winning_quotes=0x7f070008;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int left_margin=0x7f050002;
    }
    public static final class drawable {
        public static final int angry=0x7f020000;
        public static final int back01=0x7f020001;
        public static final int back02=0x7f020002;
        public static final int back03=0x7f020003;
        public static final int back04=0x7f020004;
        public static final int back05=0x7f020005;
        public static final int back06=0x7f020006;
        public static final int back07=0x7f020007;
        public static final int back08=0x7f020008;
        public static final int back09=0x7f020009;
        public static final int boot=0x7f02000a;
        public static final int busy=0x7f02000b;
        public static final int cool=0x7f02000c;
        public static final int happy=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int ic_launcher2=0x7f02000f;
        public static final int lonely=0x7f020010;
        public static final int love=0x7f020011;
        public static final int myshape=0x7f020012;
        public static final int sad=0x7f020013;
        public static final int win=0x7f020014;
    }
    public static final class id {
        public static final int adView=0x7f0a000b;
        public static final int buttonGotIt=0x7f0a000c;
        public static final int buttonShare=0x7f0a000d;
        public static final int imageButtonAngry=0x7f0a0000;
        public static final int imageButtonBoot=0x7f0a0006;
        public static final int imageButtonBoring=0x7f0a0004;
        public static final int imageButtonBusy=0x7f0a0007;
        public static final int imageButtonCool=0x7f0a0001;
        public static final int imageButtonLoving=0x7f0a0003;
        public static final int imageButtonMotivated=0x7f0a0002;
        public static final int imageButtonSad=0x7f0a0005;
        public static final int imageButtonWinning=0x7f0a0008;
        public static final int layoutQuoteActivity=0x7f0a0009;
        public static final int textViewMessage=0x7f0a000a;
        public static final int layout=0x7f0a000e;
        public static final int menu_about=0x7f0a0010;
        public static final int menu_rate=0x7f0a0011;
        public static final int update=0x7f0a000f;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int quote_layout1=0x7f030001;
        public static final int widget_layout=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int button_share=0x7f060003;
        public static final int hello_world=0x7f060002;
        public static final int menu_about=0x7f060005;
        public static final int menu_rate=0x7f060004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class xml {
        public static final int widget_info=0x7f040000;
    }
}
