/*
 * Lists reading progress: a header row with an animated circular percentage for the whole book,
 * then one row per chapter title with a progress bar. Position 0 is the header (view type 0), and
 * every later position maps to titles at position minus one (view type 1). onCreateViewHolder and
 * onBindViewHolder both switch on that type. Counts come from the ReadingProgress passed in. A
 * resource flag switches both kinds of row to a maroon colour scheme when their holders are built.
 */
package in.ralmerio.mohit.hindistories.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.TextMode;

import in.ralmerio.mohit.hindistories.d.ReadingProgress;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.util.AppContext;
import in.ralmerio.mohit.mkgandhi.autobiography.R;

import java.util.ArrayList;

public class ProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ReadingProgress stats;
    private ArrayList<String> titles;

    public ProgressAdapter(ReadingProgress stats) {
        this.stats = stats;
        // Chapter titles from StoryIndex name the rows and key the per-chapter counts in stats.
        titles = StoryIndex.getTitles();
    }

    private int overallPercent() {
        int completed = stats.getCompletedStories();
        int total = AppContext.getContext().getResources().getInteger(R.integer.total_stories);
        // Integer division truncates: 45 completed of 120 total gives 4500 / 120 = 37.
        return (completed * 100) / total;
    }

    private int chapterPercent(String title) {
        int readCount = stats.getReadCount(title);
        int totalCount = stats.getTotalCount(title);
        // A chapter with no counted stories shows 0% instead of dividing by zero; otherwise 3 read
        // of 8 gives 300 / 8 = 37.
        if (totalCount != 0) {
            return (readCount * 100) / totalCount;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // One extra row for the overall progress header
        return titles.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            OverallProgressViewHolder viewHolder = (OverallProgressViewHolder) holder;
            viewHolder.circleView.setUnitVisible(true);
            viewHolder.circleView.setTextMode(TextMode.PERCENT);
            // The circle is set up again on each bind; it shows the value as a percentage with its
            // unit visible and animates towards it.
            viewHolder.circleView.setValueAnimated(overallPercent());
        } else {
            // Subtracting one skips the header row, so position 1 shows the first title.
            String title = titles.get(position - 1);
            ChapterProgressViewHolder viewHolder = (ChapterProgressViewHolder) holder;

            viewHolder.nameView.setText(title);
            viewHolder.progressBar.setProgress(chapterPercent(title));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.overall_progress, parent, false);
            return new OverallProgressViewHolder(layout);
        } else {
            LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progress_item, parent, false);
            return new ChapterProgressViewHolder(layout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only two types exist; the casts in onBindViewHolder rely on onCreateViewHolder building
        // the matching holder for each type.
        return position == 0 ? 0 : 1;
    }

    public static class OverallProgressViewHolder extends RecyclerView.ViewHolder {
        public CircleProgressView circleView;
        public TextView titleView;

        public OverallProgressViewHolder(LinearLayout itemView) {
            super(itemView);
            circleView = itemView.findViewById(R.id.overallProgress);
            titleView = itemView.findViewById(R.id.textView);

            // Recolouring happens once per holder, when it is created, not on each bind.
            if (AppContext.getContext().getResources().getBoolean(R.bool.set_maroon_color)) {
                int darkMaroon = AppContext.getContext().getResources().getColor(R.color.darkMaroon);
                circleView.setBarColor(darkMaroon);
                circleView.setTextColor(darkMaroon);
                circleView.setUnitColor(darkMaroon);
                circleView.setSpinBarColor(darkMaroon);
                titleView.setTextColor(darkMaroon);
            }
        }
    }

    public static class ChapterProgressViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ProgressBar progressBar;

        public ChapterProgressViewHolder(LinearLayout itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.chapterName);
            progressBar = itemView.findViewById(R.id.chapterProgress);

            if (AppContext.getContext().getResources().getBoolean(R.bool.set_maroon_color)) {
                progressBar.setProgressDrawable(
                        AppContext.getContext().getResources().getDrawable(R.drawable.red_progress));
            }
        }
    }
}
