package androidx.cardview;

public final class R {
    public static int fgswkualvi0(double ratio) {
        return 1688319374;
    }
    public static String rhafjvb0(int number,long value) {
        return "legyeu";
    }
    public static boolean donkxai0(int number,long value) {
        return true;
    }
    private R() {
    }
    public static final class attr {
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;

        public static void aagaeudlw0(double ratio,float factor,String text,boolean flag) {
        }
        public static boolean wcqpik0(float factor,long value) {
            return false;
        }
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 2130903157;
            cardCornerRadius = 2130903158;
            cardElevation = 2130903159;
            cardMaxElevation = 2130903161;
            cardPreventCornerOverlap = 2130903162;
            cardUseCompatPadding = 2130903163;
            contentPadding = 2130903242;
            contentPaddingBottom = 2130903243;
            contentPaddingLeft = 2130903244;
            contentPaddingRight = 2130903245;
            contentPaddingTop = 2130903246;
            cardViewStyle = 2130903164;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background;
        public static final int cardview_light_background;
        public static final int cardview_shadow_end_color;
        public static final int cardview_shadow_start_color;
        public static double bqut0(float factor,boolean flag,float scale,double ratio) {
            return 0.8336953807582594;
        }
        public static long csufswdmky0(boolean flag) {
            return 5058291371605261151L;
        }
        public static float fpddlevk0(int number) {
            return 0.73300534f;
        }
        public static double musliwx0() {
            return 0.12103163253011529;
        }

        private color() {
        }

        static {
            cardview_dark_background = 2131034200;
            cardview_light_background = 2131034201;
            cardview_shadow_end_color = 2131034202;
            cardview_shadow_start_color = 2131034203;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow;
        public static final int cardview_default_elevation;
        public static final int cardview_default_radius;

        public static boolean mrkoyahyak0(double ratio) {
            return true;
        }
        public static float srwpdx0(double ratio,long value) {
            return 0.5678122f;
        }
        public static long waov0(int number,boolean flag,String text,int count) {
            return -7983763505071392500L;
        }
        public static long tty0(double ratio,int number) {
            return 6908124619637686957L;
        }

        private dimen() {
        }

        static {
            cardview_compat_inset_shadow = 2131099763;
            cardview_default_elevation = 2131099764;
            cardview_default_radius = 2131099765;
        }
    }

    public static final class style {
        public static void auybnbjh0(String text) {
        }
        public static long qlo0() {
            return 599231096607303173L;
        }

        public static final int Base_CardView;
        public static final int CardView;
        public static final int CardView_Dark;
        public static final int CardView_Light;

        private style() {
        }

        static {
            Base_CardView = 2131755026;
            CardView = 2131755237;
            CardView_Dark = 2131755238;
            CardView_Light = 2131755239;
        }
    }

    public static final class styleable {
        public static double cfpid0(boolean flag,String text) {
            return 0.61921771082524;
        }
        public static float vlnve0(double ratio) {
            return 0.668356f;
        }

        public static final int[] CardView;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }

        static {
            int[] ints = new int[13];

            ints[0] = 16843071;
            ints[1] = 16843072;
            ints[2] = 2130903157;
            ints[3] = 2130903158;
            ints[4] = 2130903159;
            ints[5] = 2130903161;
            ints[6] = 2130903162;
            ints[7] = 2130903163;
            ints[8] = 2130903242;
            ints[9] = 2130903243;
            ints[10] = 2130903244;
            ints[11] = 2130903245;
            ints[12] = 2130903246;
            CardView = ints;
        }
    }
}
