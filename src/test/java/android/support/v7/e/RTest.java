/*
 * Checks the generated resource id classes against what Robolectric's resources actually hold.
 * Static id fields are read by reflection and matched to their entry and type names. Each string
 * id must have non-blank text, and each drawable id must load with alpha 0. Three format strings
 * must include every argument passed to them. The expected counts (54 strings, 294 drawables) fail
 * the test when ids are added or removed.
 */
package android.support.v7.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** The ids that R.java declares in one class, by field name; Robolectric adds non-static fields of its own. */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException {
        // A LinkedHashMap keeps the order getFields returned, so failures are reported in that
        // order.
        Map<String, Integer> ids = new LinkedHashMap<>();
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                // getInt(null) is valid only because the field is static; an instance field would
                // throw here.
                ids.put(field.getName(), field.getInt(null));
            }
        }
        return ids;
    }

    private void assertNamed(String type, String name, int id) {
        // The entry name must equal the field name, so a renamed resource with a stale id fails
        // here.
        assertEquals(name, resources.getResourceEntryName(id));
        // The name is the failure message, so a wrong type shows which id caused it.
        assertEquals(name, type, resources.getResourceTypeName(id));
    }

    @Test
    public void everyStringIdResolvesToTextUnderItsName() throws Exception {
        Map<String, Integer> ids = ids(R.string.class);
        assertEquals(54, ids.size());
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            assertNamed("string", entry.getKey(), entry.getValue());
            // Whitespace-only text counts as empty after trim and fails.
            assertFalse(entry.getKey(), context.getString(entry.getValue()).trim().isEmpty());
        }
    }

    private void assertFormatted(int id, String... arguments) {
        // The cast hands the array over as the format's argument list.
        String text = context.getString(id, (Object[]) arguments);
        for (String argument : arguments) {
            // Only containment is checked, so argument order and surrounding wording may change
            // freely.
            assertTrue(text, text.contains(argument));
        }
    }

    @Test
    public void formatStringsPutEveryArgumentInTheirText() {
        assertFormatted(R.string.abc_action_bar_home_description_format, "Music", "Home");
        assertFormatted(R.string.abc_action_bar_home_subtitle_description_format, "Music", "Albums", "Home");
        assertFormatted(R.string.abc_shareactionprovider_share_with_application, "Gallery");
    }

    @Test
    public void everyDrawableIdResolvesToABlankDrawableUnderItsName() throws Exception {
        Map<String, Integer> ids = ids(R.drawable.class);
        assertEquals(294, ids.size());
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            assertNamed("drawable", entry.getKey(), entry.getValue());
            Drawable drawable = context.getDrawable(entry.getValue());
            assertNotNull(entry.getKey(), drawable);
            // Every drawable must report alpha 0, so any visible drawable fails with its field
            // name.
            assertEquals(entry.getKey(), 0, drawable.getAlpha());
        }
    }
}
