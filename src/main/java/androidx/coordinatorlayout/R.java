package androidx.coordinatorlayout;

public final class R {

   public static final class attr {

      public static final int coordinatorLayoutStyle = 2130903331;
      public static final int keylines = 2130903597;
      public static final int layout_anchor = 2130903609;
      public static final int layout_anchorGravity = 2130903610;
      public static final int layout_behavior = 2130903611;
      public static final int layout_dodgeInsetEdges = 2130903660;
      public static final int layout_insetEdge = 2130903670;
      public static final int layout_keyline = 2130903671;
      public static final int statusBarBackground = 2130903967;
   }

   public static final class id {

      public static final int bottom = 2131230815;
      public static final int end = 2131230908;
      public static final int left = 2131230967;
      public static final int none = 2131231056;
      public static final int right = 2131231088;
      public static final int start = 2131231149;
      public static final int top = 2131231201;
   }

   public static final class style {

      public static final int Widget_Support_CoordinatorLayout = 2131690541;
   }

   public static final class styleable {

      public static final int[] CoordinatorLayout = {2130903597, 2130903967};
      public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
      public static final int CoordinatorLayout_Layout_layout_anchor = 1;
      public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
      public static final int CoordinatorLayout_Layout_layout_behavior = 3;
      public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
      public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
      public static final int CoordinatorLayout_Layout_layout_keyline = 6;
      public static final int[] CoordinatorLayout_Layout = {android.R.attr.layout_gravity, 2130903609, 2130903610, 2130903611, 2130903660, 2130903670, 2130903671};
      public static final int CoordinatorLayout_keylines = 0;
      public static final int CoordinatorLayout_statusBarBackground = 1;
   }
}
