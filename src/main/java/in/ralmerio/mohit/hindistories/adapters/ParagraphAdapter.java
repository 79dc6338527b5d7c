/*
 * Displays a story body in a RecyclerView, either as one row holding the whole text or as one row
 * per line. It can also make each word a tap target that reports the word to a StoryClickListener.
 * Resource flags fixed in the constructor decide HTML parsing, bold text and splitting into rows.
 * Each bind sets the text and tags the view with its position. It then starts a thread that builds
 * word spans and applies them on the UI thread only if the view still shows that row.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;
import androidx.recyclerview.widget.RecyclerView;

import in.ralmerio.mohit.hindistories.d.AppPreferences;
import in.ralmerio.mohit.hindistories.e.StoryClickListener;
import in.ralmerio.mohit.hindistories.util.AppContext;
import in.ralmerio.mohit.hindistories.util.AttrUtils;
import in.ralmerio.mohit.hindistories.util.FontSizeHelper;
import in.ralmerio.mohit.hindistories.util.HtmlImageGetter;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.BreakIterator;
import java.util.Arrays;
import java.util.List;

public class ParagraphAdapter extends RecyclerView.Adapter<ParagraphAdapter.ParagraphViewHolder> {

    /**
     * True when rows must be parsed from HTML at bind time; the constructor clears it again in
     * split mode.
     */
    private boolean html;
    private boolean bold = false;
    /**
     * Exactly one of paragraphs and text is set: paragraphs in split mode, text otherwise.
     * onBindViewHolder and getItemCount branch on which one is non-null.
     */
    private List<String> paragraphs;
    private String text;
    private StoryClickListener listener;

    public ParagraphAdapter(Context context, String body, StoryClickListener listener) {
        this.listener = listener;
        CharSequence spannable = body;
        // HTML parsing applies when the whole app is flagged as HTML, or when HTML is allowed and
        // the body holds a marker such as "<p". Bold is considered only for bodies that are not
        // parsed as HTML.
        if (context.getResources().getBoolean(R.bool.is_full_html) || (
                context.getResources().getBoolean(R.bool.from_html) && (
                        body.contains("html") || body.contains("<p") || body.contains("<b")))) {
            html = true;
            spannable = Html.fromHtml(body, new HtmlImageGetter(), null);
        } else if (context.getResources().getBoolean(R.bool.set_story_text_to_bold)) {
            bold = true;
        }
        // Split into one row per paragraph; the HTML is already flattened to plain text here
        if (context.getResources().getBoolean(R.bool.should_optimize_paragraph_scrolling)) {
            // toString drops the spans, so split rows are plain text, and html is cleared so binds
            // do not parse them again. A body "A\nB\n" yields two rows, because String.split drops
            // trailing empty strings.
            paragraphs = Arrays.asList(spannable.toString().split("\n"));
            html = false;
        } else {
            text = body;
        }
    }

    private ClickableSpan wordSpan(final String word) {
        return new ClickableSpan() {
            // Left empty so tappable words keep the paragraph's normal look instead of the default
            // link underline and colour.
            @Override
            public void updateDrawState(TextPaint ds) {
            }

            @Override
            public void onClick(View widget) {
                listener.onTextSelected(word);
            }
        };
    }

    // Makes every word clickable for dictionary lookup, building the spans off the UI thread
    private void highlightWords(final CharSequence paragraph, AppCompatTextView textView) {
        if (!AppContext.getContext().getResources().getBoolean(R.bool.supports_dictionary)) {
            return;
        }
        // Captured on the UI thread before the background work, so the result can later be matched
        // to the row it was built for.
        final Object rowTag = textView.getTag();
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String text = paragraph.toString();
                SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                BreakIterator iterator = BreakIterator.getWordInstance();
                iterator.setText(text);
                int start = iterator.first();
                // Spaces and punctuation come out as segments of their own; only segments starting
                // with a letter or digit get a span. For "Hi, you" the segments are "Hi", ",", " "
                // and "you", so two spans are set.
                for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
                    String word = text.substring(start, end);
                    if (Character.isLetterOrDigit(word.charAt(0))) {
                        spannable.setSpan(wordSpan(word), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                final Reference<AppCompatTextView> ref =
                        new WeakReference<>(textView);
                AppCompatTextView textView = ref.get();
                if (textView == null) {
                    return;
                }

                // Measuring the text layout here keeps that cost off the UI thread; the result
                // reaches the view only through post.
                final PrecomputedTextCompat precomputedText =
                        PrecomputedTextCompat.create(spannable, textView.getTextMetricsParamsCompat());
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        TextView textView = ref.get();
                        // A recycled view may be showing another row by now; its tag tells.
                        if (textView == null || !rowTag.equals(textView.getTag())) {
                            return;
                        }
                        textView.setText(precomputedText);
                    }
                });
            }
        });
        thread.start();
    }

    @Override
    public void onBindViewHolder(ParagraphViewHolder holder, int position) {
        // In whole-text mode, text holds the raw body, so HTML is parsed again on every bind.
        CharSequence charSequence = text != null ? text : paragraphs.get(position);
        if (html) {
            charSequence = Html.fromHtml(
                    charSequence.toString(),
                    new HtmlImageGetter(),
                    null);
        }
        // The background word-span thread compares this tag before replacing the text.
        holder.textView.setTag(position);
        // Without this movement method, the word spans would not receive taps.
        holder.textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (bold) {
            holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.BOLD);
        }
        holder.textView.setText(charSequence, TextView.BufferType.SPANNABLE);
        highlightWords(charSequence, holder.textView);
    }

    @Override
    public ParagraphViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AppCompatTextView textView = (AppCompatTextView)
                inflater.inflate(R.layout.story_para_item, parent, false);
        Context context = parent.getContext();
        textView.setTextAppearance(
                context, FontSizeHelper.getTextAppearance(new AppPreferences(context), context));
        textView.setTextColor(
                AttrUtils.resolveColor(
                        context, R.attr.themeTextColor));
        return new ParagraphViewHolder(textView);
    }

    @Override
    public int getItemCount() {
        return paragraphs != null ? paragraphs.size() : 1;
    }

    public static class ParagraphViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView textView;

        public ParagraphViewHolder(AppCompatTextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
