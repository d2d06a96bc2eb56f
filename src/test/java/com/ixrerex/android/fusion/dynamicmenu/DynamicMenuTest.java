package com.ixrerex.android.fusion.dynamicmenu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.fusion.R;
import com.ixrerex.android.fusion.cms.CmsWrapper;
import com.ixrerex.android.fusion.cms.helper.DynamicMenuHelper;
import com.ixrerex.android.fusion.cms.parser.DynamicMenuParser;
import com.ixrerex.android.fusion.component.menu.DynamicMenuInitializer;
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity;
import com.ixrerex.android.fusion.dynamicmenu.model.DynamicMenu;
import com.ixrerex.android.fusion.dynamicmenu.ui.DynamicMenuActivity;
import com.ixrerex.cmsandroid.Cms;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import standin.StandInServer;

/** A15: the menu from the CMS, in its sections, a link opening in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class DynamicMenuTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Cms is one per process: drop this test's instance so that the app's own start sets it up again. */
    @After
    public void dropCms() throws Exception {
        java.lang.reflect.Field instance = Cms.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void menuFromTheCmsOpensItsLinks() {
        StandInServer.start();
        // as FusionApp sets it up: the menu document on the CMS, the dynamic menu component
        File cache = new File(context.getCacheDir(), "menu");
        cache.mkdirs();
        CmsWrapper cms = CmsWrapper.newBuilder()
                .withCmsUrl(StandInServer.url("cms") + "public/")
                .withTenantId(context.getString(R.string.tenantId))
                .withCacheDir(cache)
                .withOkHttpClient(new OkHttpClient())
                .withType(context, DynamicMenu.class, "configuration-dynamic-menu.json", R.raw.configuration_dynamic_menu, new DynamicMenuParser())
                .build();
        new DynamicMenuInitializer(false, MttAnalyticsClient.noop(), new DynamicMenuHelper(cms), false).initialize();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BuildInfo buildInfo = new BuildInfo();
        buildInfo.setApplicationName("Fusion");
        buildInfo.setVersionName("4.2.2 (405504)");
        DynamicMenuActivity.init(caller, buildInfo);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        DynamicMenuActivity menu = Robolectric.buildActivity(DynamicMenuActivity.class, started).setup().get();

        RecyclerView list = menu.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.itemTitle);
            TextView version = list.getChildAt(i).findViewById(R.id.version);
            rows.add(title != null ? title.getText().toString() : version != null ? version.getText().toString() : "-");
        }
        // sections in order, items by index, a separator between sections, licences and the footer last
        assertEquals(List.of("Contact us", "Frequently asked questions", "-", "Privacy policy",
                context.getString(R.string.systemSettings_acknowledgements_title), "Fusion 4.2.2 (405504)"), rows);

        View contactUs = list.getChildAt(0);
        contactUs.performClick();
        ShadowLooper.idleMainLooper();
        Intent link = Shadows.shadowOf(menu).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("http://localhost:8089/web/contact", link.getStringExtra("url"));
    }
}
