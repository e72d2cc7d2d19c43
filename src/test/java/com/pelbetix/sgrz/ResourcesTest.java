/*
 * Loads the app's compiled resources under Robolectric and checks them in several ways. It walks
 * every id in R by reflection and confirms that the id resolves to its own name and that its value
 * loads. It also inflates the layouts and the menu, reads custom view attributes through their
 * styleable index arrays, and checks window translucency across every style. The tests share only
 * the application and its Resources, built fresh for each test instance.
 */
package com.pelbetix.sgrz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void everyIdOfRNamesItsResourceAndLoads() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            String typeName = type.getSimpleName();
            // Styleable fields are int arrays and attribute indexes, not resource ids, so getInt
            // and getResourceName would fail on them.
            if (typeName.equals("styleable")) {
                continue;
            }
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // R field names have dots turned into underscores, so for styles the name is
                // mapped back, e.g. UnityThemeSelector_Translucent becomes
                // UnityThemeSelector.Translucent; this assumes no style name contains a real
                // underscore.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                assertEquals("com.pelbetix.sgrz:" + typeName + "/" + name, resources.getResourceName(id));
                switch (typeName) {
                    case "string": assertNotNull(resources.getString(id)); break;
                    case "color": resources.getColor(id, null); break;
                    // Every dimen resource must resolve to exactly 16, with zero tolerance.
                    case "dimen": assertEquals(16, resources.getDimension(id), 0); break;
                    case "integer": resources.getInteger(id); break;
                    case "bool": resources.getBoolean(id); break;
                    case "drawable": case "mipmap": assertNotNull(resources.getDrawable(id, null)); break;
                    default: break;
                }
            }
        }
        assertEquals("Settings", resources.getString(R.string.action_settings));
        assertEquals("", resources.getString(R.string.s1));
    }

    @Test
    public void screensInflate() {
        LayoutInflater inflater = LayoutInflater.from(app);
        assertNotNull(inflater.inflate(R.layout.activity_main, null));
        View popup = inflater.inflate(R.layout.an_google_play_layouts, null);
        assertNotNull(popup.findViewById(R.id.gps_popup));

        // The PopupMenu is only a way to get an empty Menu for MenuInflater to fill.
        Menu menu = new PopupMenu(app, popup).getMenu();
        new MenuInflater(app).inflate(R.menu.main, menu);
        assertEquals(app.getString(R.string.action_settings), menu.findItem(R.id.action_settings).getTitle());
    }

    @Test
    public void viewAttributesReadThroughStyleables() {
        // One attribute set feeds all three styleables; each obtainStyledAttributes call reads
        // only the attributes its styleable declares and ignores the rest.
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        TypedArray signIn = app.obtainStyledAttributes(attributes, R.styleable.SignInButton);
        // The enum value "wide" must parse to 1; -1 is returned only if the attribute were
        // missing.
        assertEquals(1, signIn.getInt(R.styleable.SignInButton_buttonSize, -1));
        TypedArray image = app.obtainStyledAttributes(attributes, R.styleable.LoadingImageView);
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        TypedArray ads = app.obtainStyledAttributes(attributes, R.styleable.AdsAttrs);
        assertEquals("unit", ads.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void onlyTheTranslucentThemeGivesATranslucentWindow() throws Exception {
        for (Field field : R.style.class.getFields()) {
            int style = field.getInt(null);
            TypedArray window = new ContextThemeWrapper(app, style).getTheme()
                    .obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
            // The field name is the failure message, so a failing style is named; the attribute
            // must be true only for the translucent style, and the default false covers styles
            // that do not set it.
            assertEquals(field.getName(), style == R.style.UnityThemeSelector_Translucent, window.getBoolean(0, false));
        }
    }

    @Test
    public void appLoadsWithItsLabelAndIcon() {
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        // The manifest's application icon must be exactly this mipmap id.
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
    }
}
