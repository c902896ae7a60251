package start;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import de.zenvevan.R;
import de.zenvevan.presentation.BrandInfoActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not one of the tests): starts the backend stand-in on
 * 127.0.0.1:8080, where the app's URL resources point, starts the launcher activity under
 * Robolectric and prints what the start screen shows.
 *
 *     mvn -B -ntp test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8080);
        try {
            BrandInfoActivity activity = Robolectric.buildActivity(BrandInfoActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.brand_info_recycler_view);
            View retry = activity.findViewById(R.id.retry_view);
            long end = System.currentTimeMillis() + 15_000;
            // Volley answers on the main looper: idle it until the screen shows content or an error.
            while (grid.getAdapter().getItemCount() == 0 && retry.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int i = 0; i < 25; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View screen = activity.getWindow().getDecorView();
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 2400);
            System.out.println("==== " + activity.getString(R.string.app_name) + " start screen (" + server.baseUrl() + ")");
            print(screen);
            System.out.println("====");
        } finally {
            server.stop();
        }
    }

    /** Visible texts in screen order; a clickable view is shown as [button] with its texts. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof Button || (view.isClickable() && !(view instanceof RecyclerView))) {
            List<String> texts = new ArrayList<>();
            collectTexts(view, texts);
            if (texts.isEmpty() && view.getContentDescription() != null) texts.add(view.getContentDescription().toString());
            if (!texts.isEmpty()) System.out.println("[button] " + String.join(" | ", texts));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
