package in.ralmerio.mohit.hindistories;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import in.ralmerio.mohit.hindistories.activities.MainActivity;
import in.ralmerio.mohit.hindistories.d.StoryIndex;
import in.ralmerio.mohit.hindistories.services.ServiceHost;

import java.io.FileOutputStream;

/**
 * Starts the app as a device would (README's start command; not part of `mvn test`): prints the
 * texts on screen and writes the window to target/screen.png. -DstoryId=... opens that story as
 * the daily notification does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String storyId = System.getProperty("storyId");
        // An empty -DstoryId counts as absent, and the app starts on the home screen.
        if (storyId != null && !storyId.isEmpty()) {
            // A notification names a story whose chapter the daily alarm has already loaded.
            ServiceHost.loadChapters(StoryIndex.getChapterNames().size());
            intent.putExtra("storyId", storyId);
        }
        MainActivity activity = ServiceHost.start(intent);

        View window = activity.getWindow().getDecorView();
        printTexts(window);
        // Needs a laid-out window: createBitmap throws if the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // target/ is relative to the working directory and must exist, because FileOutputStream
        // does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts print nothing. The rest print trimmed, one per line, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
