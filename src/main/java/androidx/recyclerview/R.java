package androidx.recyclerview;

public final class R {
    private R(){}

    public static final class attr {
        private attr(){}

        public static int fastScrollEnabled = 2130969081,
                fastScrollHorizontalThumbDrawable = 2130969082,
                fastScrollHorizontalTrackDrawable = 2130969083,
                fastScrollVerticalThumbDrawable = 2130969084,
                fastScrollVerticalTrackDrawable = 2130969085,
                layoutManager = 2130969260,
                recyclerViewStyle = 2130969574,
                reverseLayout = 2130969583,
                spanCount = 2130969659,
                stackFromEnd = 2130969674;
    }

    public static final class dimen {
        private dimen(){}

        public static int fastscroll_default_thickness = 2131165363,
                fastscroll_margin = 2131165364,
                fastscroll_minimum_range = 2131165365,
                item_touch_helper_max_drag_scroll_per_frame = 2131165373,
                item_touch_helper_swipe_escape_max_velocity = 2131165374,
                item_touch_helper_swipe_escape_velocity = 2131165375;
    }

    public static final class id {
        private id(){}

        public static int item_touch_helper_previous_elevation = 2131362228;
    }

    public static final class styleable {
        private styleable(){}

        public static int[] RecyclerView = {16842948, 16842987, 16842993, 2130969081, 2130969082, 2130969083,
                2130969084, 2130969085, 2130969260, 2130969583, 2130969659, 2130969674};
        public static int RecyclerView_android_clipToPadding = 1,
                RecyclerView_android_descendantFocusability = 2,
                RecyclerView_android_orientation = 0,
                RecyclerView_fastScrollEnabled = 3,
                RecyclerView_fastScrollHorizontalThumbDrawable = 4,
                RecyclerView_fastScrollHorizontalTrackDrawable = 5,
                RecyclerView_fastScrollVerticalThumbDrawable = 6,
                RecyclerView_fastScrollVerticalTrackDrawable = 7,
                RecyclerView_layoutManager = 8,
                RecyclerView_reverseLayout = 9,
                RecyclerView_spanCount = 10,
                RecyclerView_stackFromEnd = 11;
    }
}
