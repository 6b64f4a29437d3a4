package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static int fastScrollEnabled = 2130969128;
        public static int fastScrollHorizontalThumbDrawable = 2130969129;
        public static int fastScrollHorizontalTrackDrawable = 2130969130;
        public static int fastScrollVerticalThumbDrawable = 2130969131;
        public static int fastScrollVerticalTrackDrawable = 2130969132;
        public static int layoutManager = 2130969308;
        public static int recyclerViewStyle = 2130969740;
        public static int reverseLayout = 2130969755;
        public static int spanCount = 2130969891;
        public static int stackFromEnd = 2130969968;

        private attr() {}
    }
    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165677;
        public static int fastscroll_margin = 2131165678;
        public static int fastscroll_minimum_range = 2131165679;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165687;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165688;
        public static int item_touch_helper_swipe_escape_velocity = 2131165689;

        private dimen() {}
    }
    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362196;

        private id() {}
    }
    public static final class styleable {
        public static int[] RecyclerView = {
            16842948, 16842987, 16842993, 2130969128,
            2130969129, 2130969130, 2130969131, 2130969132,
            2130969257, 2130969259, 2130969308, 2130969403,
            2130969755, 2130969891, 2130969968
        };
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_itemAnimator = 8;
        public static int RecyclerView_itemBinding = 9;
        public static int RecyclerView_layoutManager = 10;
        public static int RecyclerView_lineManager = 11;
        public static int RecyclerView_reverseLayout = 12;
        public static int RecyclerView_spanCount = 13;
        public static int RecyclerView_stackFromEnd = 14;

        private styleable() {}
    }
}
