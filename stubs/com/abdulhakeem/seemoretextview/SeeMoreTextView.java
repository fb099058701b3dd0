// Stand-in for SeeMoreTextView (com.abdulhakeem.seemoretextview) in this project, not the real library.
// A TextView that cuts long content with a clickable "see more" link that expands it (and "see less" to fold it back).
package com.abdulhakeem.seemoretextview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class SeeMoreTextView extends TextView {

    private int textMaxLength = 250;
    private String seeMore = "SeeMore";
    private String seeLess = "SeeLess";
    private String content = "";
    private boolean isExpanded;
    private boolean linkClicked;
    private onTextClicked textClickListener;

    private final ClickableSpan toggleSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            linkClicked = true;
            isExpanded = !isExpanded;
            showContent();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    public SeeMoreTextView(Context context) {
        super(context);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeeMoreText(String seeMoreText, String seeLessText) {
        seeMore = seeMoreText;
        seeLess = seeLessText;
    }

    public void setContent(String text) {
        content = text != null ? text : "";
        setMovementMethod(LinkMovementMethod.getInstance());
        showContent();
    }

    /** Clicks and long clicks on the text, but not on its see-more/see-less link, go to the listener. */
    public void setOnTextClicked(onTextClicked listener) {
        textClickListener = listener;
        setOnClickListener(v -> {
            if (linkClicked) {
                linkClicked = false;
                return;
            }
            if (textClickListener != null) {
                textClickListener.onTextClicked();
            }
        });
        setOnLongClickListener(v -> {
            if (textClickListener != null) {
                textClickListener.onTextLongClicked();
            }
            return true;
        });
    }

    private void showContent() {
        if (content.length() < textMaxLength) {
            setText(content);
            return;
        }
        String shown;
        int linkStart;
        if (isExpanded) {
            shown = content + " " + seeLess;
            linkStart = content.length() + 1;
        } else {
            shown = content.substring(0, textMaxLength) + "... " + seeMore;
            linkStart = textMaxLength + 4;
        }
        SpannableString spannable = new SpannableString(shown);
        spannable.setSpan(toggleSpan, linkStart, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.ITALIC), linkStart, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }
}
