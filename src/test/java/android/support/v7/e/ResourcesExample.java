/*
 * Prints the resolved name and value of a few ids through System.out. Strings print their text,
 * and drawables print only their class's simple name. There are no assertions, so the test fails
 * only if a lookup throws.
 */
package android.support.v7.e;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Asks a Context for a few ids, as a caller of this library does, and prints what each resolves to. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesExample {
    private final Context context = RuntimeEnvironment.getApplication();

    private void print(int id, Object value) {
        // getResourceName gives the full package:type/entry form, which shows where each id
        // resolved.
        System.out.println(context.getResources().getResourceName(id) + " = " + value);
    }

    @Test
    public void printResources() {
        print(R.string.mr_chooser_title, context.getString(R.string.mr_chooser_title));
        print(R.string.mr_controller_stop_casting, context.getString(R.string.mr_controller_stop_casting));
        print(R.string.abc_action_bar_home_description_format,
                context.getString(R.string.abc_action_bar_home_description_format, "Music", "Go to home"));
        print(R.drawable.mr_media_play_dark, context.getDrawable(R.drawable.mr_media_play_dark).getClass().getSimpleName());
        print(R.drawable.ic_mr_button_grey, context.getDrawable(R.drawable.ic_mr_button_grey).getClass().getSimpleName());
    }
}
