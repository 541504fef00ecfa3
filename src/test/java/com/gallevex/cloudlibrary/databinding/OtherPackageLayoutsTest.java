/*
 * Checks that layouts of several other R packages are inflated by the code that uses them and not
 * just present in resources. Each case receives a fresh host activity and starts an activity, adds
 * a fragment, or inflates Readium ViewBindings. inflateAll clears the shared InflatedLayouts set
 * before each case, runs the case, and then maps each "prefix:name" in the key to an R.layout id
 * by reflection. It collects every thrown error and every missing layout into a single assertion.
 * The static helpers are also used by the other layout tests in this package.
 */
package com.gallevex.cloudlibrary.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallevex.cloudlibrary.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates the layouts of the other R packages (com.brilatec.android.mmm, com.adobe.reader,
 * com.evrorex.reader, com.pspdfkit.reader, org.readium.r2.navigator) through the class that uses
 * them: old screens are started (activities) or added to a host activity (fragments), adapters
 * build a row, Readium layouts go through their ViewBinding's inflate. A row passes when it runs
 * and its layouts were inflated (recorded by InflatedLayouts).
 */
@RunWith(RobolectricTestRunner.class)
public class OtherPackageLayoutsTest {

    /**
     * run may throw any Exception, so cases can call reflection such as Class.forName without
     * wrapping checked exceptions; inflateAll catches whatever they throw.
     */
    interface Case {
        void run(FragmentActivity host) throws Exception;
    }

    @After
    public void tearDown() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    static Case fragment(String className) {
        // The reflective newInstance needs an accessible no-argument constructor; a class without
        // one fails its case instead of the build.
        return host -> add(host, (Fragment) Class.forName(className).newInstance());
    }

    static void add(FragmentActivity host, Fragment fragment) {
        // commitNow adds the fragment synchronously into the content view, so its views exist when
        // this returns; children it adds later are not waited for.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @SuppressWarnings("unchecked")
    static Case activity(String className) {
        // The host is not used here: the activity is built on its own, and setup() takes it
        // through creation and resume.
        return host -> Robolectric.buildActivity((Class<? extends Activity>) Class.forName(className)).setup();
    }

    @Test
    public void everyLayoutOfTheOtherPackagesInflatesThroughItsClass() {
        String q = "com.quaranix.android.cloudlibrary.ui.";
        Map<String, Case> cases = new LinkedHashMap<>();
        // com.brilatec.android.mmm: old screens
        cases.put("mmm:search_criteria_advanced", fragment(q + "search.SearchCriteriaAdvancedFragment"));
        cases.put("mmm:search_criteria_basic", fragment(q + "search.SearchCriteriaBasicFragment"));
        cases.put("mmm:categories", fragment(q + "categories.fragment.CategoriesF"));
        cases.put("mmm:message_center", fragment(q + "messagecenter.MessageCenterFragment"));
        cases.put("mmm:login_step_credentials", fragment(q + "login.LoginStepCredentials"));
        cases.put("mmm:login_step_locality", fragment(q + "login.LoginStepLocality"));
        cases.put("mmm:login_step_library", fragment(q + "login.LoginStepLibrary"));
        cases.put("mmm:login_step_welcome", fragment(q + "login.LoginStepWelcome"));
        cases.put("mmm:login_step_terms", fragment(q + "login.LoginStepTerms"));
        cases.put("mmm:document_details", fragment(q + "documents.DocumentFragment"));
        cases.put("mmm:login_wizard", activity(q + "login.LoginWizard"));
        cases.put("mmm:content_frame mmm:reader_web_view", activity(q + "webview.ReaderWebViewActivity"));
        cases.put("mmm:splash", activity("com.brilatec.android.mmm.ui.intro.MmmIntroActivity"));
        // com.adobe.reader, com.evrorex.reader, com.pspdfkit.reader
        cases.put("evrorex:magflywebview", activity("com.evrorex.gallevex.pdf.MagflyWebPageActivity"));
        // org.readium.r2.navigator: their ViewBinding's inflate
        cases.put("readium:activity_r2_divina readium:activity_r2_epub readium:activity_r2_image readium:activity_r2_viewpager "
                + "readium:item_spinner_font readium:popup_footnote readium:r2_pdf_activity readium:viewpager_fragment_cbz "
                + "readium:viewpager_fragment_epub readium:fragment_fxllayout_single readium:fragment_fxllayout_double", host -> {
            LayoutInflater inflater = host.getLayoutInflater();
            // With attachToParent false, the FrameLayout only supplies layout params, so this one
            // parent serves all eleven inflations below.
            ViewGroup parent = new FrameLayout(host);
            org.readium.r2.navigator.databinding.ActivityR2DivinaBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.ActivityR2EpubBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.ActivityR2ImageBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.ActivityR2ViewpagerBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.ItemSpinnerFontBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.PopupFootnoteBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.R2PdfActivityBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.ViewpagerFragmentCbzBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.ViewpagerFragmentEpubBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.FragmentFxllayoutSingleBinding.inflate(inflater, parent, false);
            org.readium.r2.navigator.databinding.FragmentFxllayoutDoubleBinding.inflate(inflater, parent, false);
        });

        inflateAll(cases);
    }

    /**
     * Runs each case on a fresh host activity and fails with every case that threw or did not inflate the
     * layouts its key names ("mmm:name", "readium:name", "adobe:name", "evrorex:name").
     */
    static void inflateAll(Map<String, Case> cases) {
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Case> c : cases.entrySet()) {
            // Cleared before each case, so a layout counts only if that case inflated it.
            InflatedLayouts.INFLATED.clear();
            try {
                // A fresh AppCompatActivity per case keeps the fragments and views of one case out
                // of the next.
                FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
                c.getValue().run(host);
                // Each name is checked on its own. For example, "mmm:splash" splits into "mmm" and
                // "splash", which layoutId turns into com.brilatec.android.mmm.R.layout.splash. A
                // name without a colon throws on the index and is reported under the whole key.
                for (String name : c.getKey().split(" ")) {
                    String[] pn = name.split(":");
                    if (!InflatedLayouts.INFLATED.contains(layoutId(pn[0], pn[1]))) {
                        failures.add(name + ": not inflated");
                    }
                }
            } catch (Throwable t) {
                // Throwable is caught, so an assertion error or other Error in one case is
                // recorded and the loop goes on. The cause chain is followed to its end, so an
                // InvocationTargetException from a reflective constructor reports the exception
                // thrown inside it.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                // A cause with an empty stack trace is reported with null as its place.
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                failures.add(c.getKey() + ": " + cause + " at " + at);
            }
        }
        // One assertion carries the count and every failure line; the message is only built into a
        // failure when the list is not empty.
        assertTrue(failures.size() + " layouts failed:\n" + String.join("\n", failures), failures.isEmpty());
    }

    private static int layoutId(String pkg, String name) throws Exception {
        // Any prefix other than mmm, readium, adobe and evrorex maps to com.pspdfkit.reader.
        String r = pkg.equals("mmm") ? "com.brilatec.android.mmm" : pkg.equals("readium") ? "org.readium.r2.navigator"
                : pkg.equals("adobe") ? "com.adobe.reader" : pkg.equals("evrorex") ? "com.evrorex.reader" : "com.pspdfkit.reader";
        // The nested R$layout class is loaded by name and its static int field is read. A name it
        // lacks throws NoSuchFieldException, which inflateAll reports under the case key.
        return Class.forName(r + ".R$layout").getField(name).getInt(null);
    }
}
