// Stand-in for the constraint-layout library's ConstraintLayout: a FrameLayout whose children are
// placed by their constraints to the parent's sides (both sides: centred; one side: against it)
// and whose 0dp (match-constraint) sizes fill the parent; constraints to sibling views only count
// as a side being constrained.
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            boolean start = false, end = false, top = false, bottom = false;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name == null || !name.startsWith("layout_constraint")) {
                    continue;
                }
                String side = name.substring("layout_constraint".length());
                // Names such as layout_constraintHorizontal_bias match none of these prefixes, so
                // bias is ignored here and a child constrained on both sides is always centred;
                // the library places it by its bias, which defaults to 0.5.
                if (side.startsWith("Start_") || side.startsWith("Left_")) {
                    start = true;
                } else if (side.startsWith("End_") || side.startsWith("Right_")) {
                    end = true;
                } else if (side.startsWith("Top_")) {
                    top = true;
                } else if (side.startsWith("Bottom_")) {
                    bottom = true;
                }
            }
            if (width == 0) {
                width = MATCH_PARENT;
            }
            if (height == 0) {
                height = MATCH_PARENT;
            }
            if (gravity == UNSPECIFIED_GRAVITY) {
                int horizontal = start && end ? Gravity.CENTER_HORIZONTAL : end ? Gravity.END : Gravity.START;
                int vertical = top && bottom ? Gravity.CENTER_VERTICAL : bottom ? Gravity.BOTTOM : Gravity.TOP;
                gravity = horizontal | vertical;
            }
        }
    }
}
