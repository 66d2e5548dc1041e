/*
 * Copies a TextView's current text into a SpannableString and marks each configured text or
 * pattern match with a colored clickable span. Where the typeface has a style, it also adds a bold
 * or italic span, then sets the result back on the view. Configs are gathered with setLinks, which
 * replaces, or addLink, which appends, before apply. Apply reads the text at call time, so it must
 * run after the text is set. Spans from different configs are not checked for overlap.
 */
package cn.galvizo.sky.libs.widget.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Turns parts of a TextView's text into links: the agreement names in the consent dialogs, a phone number, stock
 * codes and URLs in text (LinkifyHelper). Each {@link TextHighlightConfig} names its text (every occurrence) or its
 * pattern (every match), its color and its click handler; {@link #apply()} sets the styled text on the view.
 */
public class AgreementDialogBuilder {

    private final TextView textView;
    private final List<TextHighlightConfig> links = new ArrayList<>();

    private AgreementDialogBuilder(TextView textView) {
        this.textView = textView;
    }

    public static AgreementDialogBuilder on(TextView textView) {
        return new AgreementDialogBuilder(textView);
    }

    /**
     * A null list leaves no configs.
     */
    public AgreementDialogBuilder setLinks(List<TextHighlightConfig> configs) {
        links.clear();
        if (configs != null) {
            links.addAll(configs);
        }
        return this;
    }

    public AgreementDialogBuilder addLink(TextHighlightConfig config) {
        links.add(config);
        return this;
    }

    public void apply() {
        if (textView == null || textView.getText() == null) {
            return;
        }
        CharSequence text = textView.getText();
        SpannableString spannable = new SpannableString(text);
        // Set only when a span with a listener is actually added; a listener whose text never
        // occurs leaves link handling off.
        boolean clickable = false;
        for (TextHighlightConfig link : links) {
            if (link.getPattern() != null) {
                // A pattern takes precedence over text when both are set.
                Matcher matcher = link.getPattern().matcher(text);
                while (matcher.find()) {
                    addSpan(spannable, link, matcher.start(), matcher.end());
                    clickable |= link.getClickListener() != null;
                }
            } else if (link.getText() != null && link.getText().length() > 0) {
                String plain = text.toString();
                int start = plain.indexOf(link.getText());
                while (start >= 0) {
                    int end = start + link.getText().length();
                    addSpan(spannable, link, start, end);
                    clickable |= link.getClickListener() != null;
                    // The search resumes at the end of the last occurrence, so occurrences never
                    // overlap: "aa" in "aaa" is marked only at 0..2.
                    start = plain.indexOf(link.getText(), end);
                }
            }
        }
        textView.setText(spannable);
        if (clickable) {
            // Without this movement method taps never reach ClickableSpan.onClick; the transparent
            // highlight hides the pressed-link background.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
    }

    private static void addSpan(SpannableString spannable, final TextHighlightConfig link, int start, int end) {
        // Captured once here so the click handler gets the exact marked substring.
        final String matched = spannable.subSequence(start, end).toString();
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (link.getClickListener() != null) {
                    link.getClickListener().onClick(matched);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // A color of 0 counts as unset and falls back to DEFAULT_COLOR.
                ds.setColor(link.getColor() != 0 ? link.getColor() : TextHighlightConfig.DEFAULT_COLOR);
                // a clickable config is drawn as a plain underlined link; otherwise only its color marks it
                ds.setUnderlineText(link.isClickable());
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typeface = link.getTypeface();
        // Only the typeface's style is applied, as a StyleSpan; a NORMAL style adds nothing.
        if (typeface != null && typeface.getStyle() != Typeface.NORMAL) {
            spannable.setSpan(new StyleSpan(typeface.getStyle()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
