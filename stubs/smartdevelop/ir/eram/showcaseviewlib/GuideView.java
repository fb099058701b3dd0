// Stand-in for the ShowCaseView guide library (smartdevelop.ir.eram.showcaseviewlib) in this project, not the real library.
// A dimmed full-window FrameLayout over the activity with a title/content box placed below or above the target; a touch dismisses it.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {

    private final View target;
    private final LinearLayout messageView;
    private final TextView titleView;
    private final TextView contentView;
    private Gravity gravity = Gravity.auto;
    private DismissType dismissType = DismissType.targetView;
    private GuideListener guideListener;
    private boolean isShowing;

    private GuideView(Context context, View target) {
        super(context);
        this.target = target;
        // The whole window is dimmed, target included, unlike ShowCaseView, which leaves the
        // target cut out bright and draws a line with a dot pointing at it.
        setBackgroundColor(0xdd000000);

        messageView = new LinearLayout(context);
        messageView.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, pad);
        messageView.setBackgroundColor(Color.WHITE);

        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        messageView.addView(titleView);

        contentView = new TextView(context);
        contentView.setTextColor(Color.BLACK);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setVisibility(GONE);
        messageView.addView(contentView);

        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeMessage();
    }

    /** Below the target when it sits in the upper half of the window, else above it. */
    private void placeMessage() {
        int[] mine = new int[2];
        int[] targetPos = new int[2];
        getLocationOnScreen(mine);
        target.getLocationOnScreen(targetPos);
        float targetLeft = targetPos[0] - mine[0];
        float targetTop = targetPos[1] - mine[1];
        float margin = 30 * getResources().getDisplayMetrics().density;

        float x = gravity == Gravity.center
                ? targetLeft + (target.getWidth() - messageView.getWidth()) / 2f
                : targetLeft + target.getWidth() - messageView.getWidth();
        x = Math.max(0, Math.min(x, getWidth() - messageView.getWidth()));
        float y = targetTop + target.getHeight() / 2f < getHeight() / 2f
                ? targetTop + target.getHeight() + margin
                : targetTop - messageView.getHeight() - margin;
        messageView.setX(x);
        messageView.setY(Math.max(0, y));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (dismissType) {
            case outside:
                if (!inside(messageView, x, y)) {
                    dismiss();
                }
                break;
            case anywhere:
                dismiss();
                break;
            case targetView:
                if (inside(target, x, y)) {
                    target.performClick();
                    dismiss();
                }
                break;
        }
        return true;
    }

    private boolean inside(View view, float x, float y) {
        int[] mine = new int[2];
        int[] pos = new int[2];
        getLocationOnScreen(mine);
        view.getLocationOnScreen(pos);
        float left = pos[0] - mine[0];
        float top = pos[1] - mine[1];
        return x >= left && x <= left + view.getWidth() && y >= top && y <= top + view.getHeight();
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void show() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The guide appears at once here, unlike ShowCaseView, which fades it in.
        decorView().addView(this);
        isShowing = true;
    }

    public void dismiss() {
        decorView().removeView(this);
        isShowing = false;
        if (guideListener != null) {
            guideListener.onDismiss(target);
        }
    }

    private ViewGroup decorView() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (ViewGroup) ((Activity) context).getWindow().getDecorView();
    }

    public void setTitle(String str) {
        titleView.setText(str);
    }

    public void setContentText(String str) {
        contentView.setText(str);
        contentView.setVisibility(str != null ? VISIBLE : GONE);
    }

    public void setTitleTypeFace(Typeface typeFace) {
        titleView.setTypeface(typeFace);
    }

    public void setContentTypeFace(Typeface typeFace) {
        contentView.setTypeface(typeFace);
    }

    public void setTitleTextSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setContentTextSize(int size) {
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Colour of the message box. */
    public void setColor(int color) {
        messageView.setBackgroundColor(color);
    }

    public void setTitleFontColor(int color) {
        titleView.setTextColor(color);
    }

    public void setContentFontColor(int color) {
        contentView.setTextColor(color);
    }

    public static class Builder {
        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity;
        private DismissType dismissType;
        private int titleTextSize;
        private int contentTextSize;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;
        private GuideListener guideListener;
        private int color;
        private int titleFontColor;
        private int contentFontColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTitleTypeFace(Typeface typeFace) {
            titleTypeFace = typeFace;
            return this;
        }

        public Builder setContentTypeFace(Typeface typeFace) {
            contentTypeFace = typeFace;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public Builder setTitleTextSize(int size) {
            titleTextSize = size;
            return this;
        }

        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setTitleFontColor(int color) {
            titleFontColor = color;
            return this;
        }

        public Builder setContentFontColor(int color) {
            contentFontColor = color;
            return this;
        }

        /** Unset values keep the view's defaults, as in the library's build(). */
        public GuideView build() {
            GuideView guideView = new GuideView(context, targetView);
            guideView.gravity = gravity != null ? gravity : Gravity.auto;
            guideView.dismissType = dismissType != null ? dismissType : DismissType.targetView;
            guideView.setTitle(title);
            if (contentText != null) {
                guideView.setContentText(contentText);
            }
            if (titleTextSize != 0) {
                guideView.setTitleTextSize(titleTextSize);
            }
            if (contentTextSize != 0) {
                guideView.setContentTextSize(contentTextSize);
            }
            if (titleTypeFace != null) {
                guideView.setTitleTypeFace(titleTypeFace);
            }
            if (contentTypeFace != null) {
                guideView.setContentTypeFace(contentTypeFace);
            }
            if (guideListener != null) {
                guideView.guideListener = guideListener;
            }
            if (color != 0) {
                guideView.setColor(color);
            }
            if (titleFontColor != 0) {
                guideView.setTitleFontColor(titleFontColor);
            }
            if (contentFontColor != 0) {
                guideView.setContentFontColor(contentFontColor);
            }
            return guideView;
        }
    }
}
